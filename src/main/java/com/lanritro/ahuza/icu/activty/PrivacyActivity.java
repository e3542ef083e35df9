package com.lanritro.ahuza.icu.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;

/**
 * The privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    private static final String[] TITLES = {"隐私政策", "用户协议"};
    private static final String[] TEXTS = {
            "识别时只读取您选择或拍摄的照片；笔记只存在本机；存储权限只用于保存壁纸。",
            "识别结果与百科仅供参考，切勿据此采食野生菌。"};

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        initTopBar(TITLES[type]);
        ((TextView) findViewById(R.id.tv_content)).setText(TEXTS[type]);
    }
}
