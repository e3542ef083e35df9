/*
 * Entry screen that asks PrivacyHelper to show its privacy dialog before anything else. Agreeing
 * opens LauncherActivity, and refusing just closes the app's first screen.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Intent;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.base.BaseActivity;
import com.lanritro.ahuza.icu.view.PrivacyHelper;

public class StartActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // When no dialog is shown, go straight to the launcher
        if (!PrivacyHelper.showPrivacyDialog(this, new PrivacyHelper.PrivacyListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                // Finishing here removes the start screen from the back stack, so Back from the
                // launcher does not return to it.
                finish();
            }

            @Override
            public void onDisagree() {
                // Refusal closes the screen without ever starting the launcher.
                finish();
            }
        })){
            startActivity(new Intent(StartActivity.this,LauncherActivity.class));
            finish();
        }
    }
}
