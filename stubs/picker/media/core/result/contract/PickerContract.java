/*
 * Only the first picked item's path is returned, and success needs that path to resolve, while the
 * count covers every item picked; maxCount above one only turns on multiple selection and is not
 * enforced.
 */
package picker.media.core.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import picker.media.core.config.PickerConfig;
import picker.media.core.result.PickerResult;

/**
 * Stand-in for the media picker's contract: hands the pick to the system's picker; success only
 * on RESULT_OK.
 */
public class PickerContract extends ActivityResultContract<PickerConfig, PickerResult> {
    private Context context;

    @Override
    public Intent createIntent(Context context, PickerConfig input) {
        this.context = context.getApplicationContext();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.isOnlyImage() ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.getMaxCount() > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) return new PickerResult(false, 0, null);
        ClipData clip = intent.getClipData();
        Uri first = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getUri() : intent.getData();
        int count = clip != null ? clip.getItemCount() : first != null ? 1 : 0;
        String path = first == null ? null : lib.picker.core.result.PickerResult.pathOf(context, first);
        return new PickerResult(path != null, count, path);
    }
}
