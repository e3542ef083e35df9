/*
 * One shared previewer keeps its context, image and button flags between calls, so setContext must
 * come before start and earlier settings stay unless reset; download copies an asset-url or
 * file-path image into public Pictures under a timestamped .png name, with a toast either way.
 */
package preview.image.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the image preview library: the picture full screen, with the download button
 * (saves a copy into Pictures) and the close button when asked for.
 */
public class ImagePreviewer {
    private static final String ASSET = "file:///android_asset/";
    private static final ImagePreviewer instance = new ImagePreviewer();
    private Context context;
    private String image;
    private boolean showDownload, showClose;

    public static ImagePreviewer getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShowDownloadButton(boolean show) {
        showDownload = show;
    }

    public void setShowCloseButton(boolean show) {
        showClose = show;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView picture = new ImageView(context);
        root.addView(picture);
        Glide.with(context).load(image).into(picture);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        String source = image;
        if (showDownload) button(buttons, "下载", v -> download(source));
        if (showClose) button(buttons, "关闭", v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.show();
    }

    private void button(LinearLayout buttons, String text, View.OnClickListener action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(action);
        buttons.addView(button);
    }

    private void download(String source) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File copy = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try (InputStream in = source.startsWith(ASSET) ? context.getAssets().open(source.substring(ASSET.length())) : new FileInputStream(source)) {
            folder.mkdirs();
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(context, "已保存到 " + copy.getPath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
