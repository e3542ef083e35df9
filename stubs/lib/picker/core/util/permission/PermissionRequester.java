package lib.picker.core.util.permission;

import android.app.Activity;

import lib.permission.core.PermissionHelper;

/**
 * Stand-in for the picker library's permission requester: onGranted when the system says every
 * permission is held, onDenied otherwise.
 */
public class PermissionRequester {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(Activity activity, String reason, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (!PermissionHelper.isGranted(activity, permission)) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
