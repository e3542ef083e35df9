/*
 * Shows one article passed through intent extras. The top bar takes the title, and the content is
 * rendered from HTML or set as plain text depending on the html extra. PrivacyActivity reuses this
 * screen.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;

/**
 * One article: the title in the top bar and the content, HTML or plain text, below.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Callers of start always get HTML rendering; startArticle lets a caller choose plain text.
     */
    public static void start(Context context, String content, String title) {
        startArticle(context, content, title, true);
    }

    public static void startArticle(Context context, String content, String title, boolean html) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("content", content).putExtra("title", title).putExtra("html", html));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        initTopBar(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        TextView text = findViewById(R.id.tv_content);
        // The html extra defaults to false, so an intent carrying only title and content, such as
        // PrivacyActivity's, shows the text unchanged.
        text.setText(getIntent().getBooleanExtra("html", false) ? Html.fromHtml(content) : content);
    }
}
