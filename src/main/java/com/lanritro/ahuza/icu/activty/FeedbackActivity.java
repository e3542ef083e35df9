/*
 * Collects feedback text and hands it, with a subject built from the app name, to an email app
 * picked through the system chooser. Empty input is refused with a toast.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;

/**
 * Hands the typed feedback to the system's mail app.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and is refused.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // A bare "mailto:" with ACTION_SENDTO limits the choice to email apps and leaves the
            // recipient to the user. The chooser wraps the mail intent as its EXTRA_INTENT.
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈")
                    .putExtra(Intent.EXTRA_TEXT, text), "发送反馈"));
            // The screen closes as soon as the chooser is started, whether or not a mail is sent.
            finish();
        });
    }
}
