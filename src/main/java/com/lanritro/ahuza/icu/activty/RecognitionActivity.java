/*
 * Shows the picture at the path extra and runs RecognitionService on a background thread. Each
 * result line is formatted as a label followed by its confidence percent. The final text is posted
 * back to the main thread, replacing the in-progress message.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;

import java.io.IOException;

import recognition.RecognitionService;

/**
 * Shows a picture and what the recognition service makes of it, asked off the main thread.
 */
public class RecognitionActivity extends BaseActivity {

    /**
     * Callers start this screen through Companion.start, which packs the title and file path the
     * screen reads back in initData.
     */
    public static class Companion {
        public static void start(Context context, String title, String path) {
            context.startActivity(new Intent(context, RecognitionActivity.class)
                    .putExtra("title", title).putExtra("path", path));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        initTopBar(getIntent().getStringExtra("title"));
        String path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.iv_picture));
        TextView answer = findViewById(R.id.tv_content);
        answer.setText("识别中…");
        // Recognition runs off the main thread; the placeholder stays visible until the result is
        // posted.
        new Thread(() -> {
            StringBuilder text = new StringBuilder("识别结果：");
            try {
                for (String[] result : RecognitionService.recognize(path)) {
                    // Each result is read as {label, confidence}. For example, {"A", "87"} becomes
                    // the line "A  置信度 87%".
                    text.append("\n").append(result[0]).append("  置信度 ").append(result[1]).append("%");
                }
            } catch (IOException e) {
                // A read failure discards any lines already built and shows only the failure
                // message.
                text = new StringBuilder("识别失败，请换一张清晰的蘑菇照片");
            }
            // The builder is reassigned in the catch, so it isn't effectively final; this final
            // copy is what the UI lambda captures.
            String shown = text.toString();
            // Views may only be changed on the main thread.
            runOnUiThread(() -> answer.setText(shown));
        }).start();
    }
}
