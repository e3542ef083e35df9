package preview.image.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image preview library: the picture full screen, with the download button
 * (saves a copy into Pictures) and the close button when asked for.
 */
public class ImagePreviewer {
    private static final String ASSET = "file:///android_asset/";
    private static final ImagePreviewer instance = new ImagePreviewer();
    private Context context;
    private String image;
    private boolean showDownload;
    private boolean showClose;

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
        root.addView(buttons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        String source = image;
        if (showDownload) addButton(buttons, "下载", () -> download(source));
        if (showClose) addButton(buttons, "关闭", dialog::dismiss);
        dialog.setContentView(root);
        dialog.show();
    }

    private void addButton(LinearLayout buttons, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        buttons.addView(button);
    }

    private void download(String source) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File copy = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        folder.mkdirs();
        try (InputStream in = source.startsWith(ASSET)
                ? context.getAssets().open(source.substring(ASSET.length())) : new FileInputStream(source);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            Toast.makeText(context, "已保存到 " + copy.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
