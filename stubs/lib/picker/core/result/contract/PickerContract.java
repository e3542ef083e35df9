package lib.picker.core.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import lib.picker.core.model.PickerParameter;
import lib.picker.core.result.PickerResult;

/**
 * Stand-in for the picker library's contract: hands the pick to the system's file picker and
 * carries the request code back in the result.
 */
public class PickerContract extends ActivityResultContract<PickerParameter, PickerResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.getRequestCode();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getMimeType()).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        String path = resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null
                ? PickerResult.pathOf(context, intent.getData()) : null;
        return new PickerResult(path != null, requestCode, path);
    }
}
