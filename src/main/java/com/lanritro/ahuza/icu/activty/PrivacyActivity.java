/*
 * Opens the privacy policy (type 0) or the user agreement (type 1) on ArticleDetailActivity's
 * screen, with text taken from two parallel arrays.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Context;
import android.content.Intent;

/**
 * The privacy policy (type 0) or the user agreement (type 1), shown as a plain-text article.
 */
public class PrivacyActivity extends ArticleDetailActivity {
    private static final String[] TITLES = {"隐私政策", "用户协议"};
    private static final String[] TEXTS = {
            "识别时只读取您选择或拍摄的照片；笔记只存在本机；存储权限只用于保存壁纸。",
            "识别结果与百科仅供参考，切勿据此采食野生菌。"};

    /**
     * type indexes both arrays, so any value other than 0 or 1 throws
     * ArrayIndexOutOfBoundsException. No html extra is set, so the text is shown as plain text.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("title", TITLES[type]).putExtra("content", TEXTS[type]));
    }
}
