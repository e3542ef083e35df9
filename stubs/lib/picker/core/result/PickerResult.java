package lib.picker.core.result;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Stand-in for the picker library's result: whether a file was picked, its path and the request
 * code of the pick.
 */
public class PickerResult {
    private final boolean picked;
    private final int requestCode;
    private final String path;

    public PickerResult(boolean picked, int requestCode, String path) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.path = path;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getPath() {
        return path;
    }

    /** The picked file's path: a file uri's own, or that of a copy of a content uri in the cache. */
    public static String pathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath());
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
