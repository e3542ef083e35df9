/*
 * Shows the launcher icon, the app name and the installed version name in the shared detail
 * layout, under a titled top bar.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;

/**
 * The app's icon, name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        initTopBar("关于我们");
        ((ImageView) findViewById(R.id.iv_picture)).setImageResource(R.mipmap.ic_launcher);
        String version;
        try {
            // If the package info can't be read, the version part stays blank instead of the
            // screen failing.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
