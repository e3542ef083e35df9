package lib.permission.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the permission helper library: asks the system whether a permission is held.
 */
public class PermissionHelper {

    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
