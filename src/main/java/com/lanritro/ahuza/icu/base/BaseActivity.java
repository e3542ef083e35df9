/*
 * Common setup for activities. onCreate sets context and activity, inflates getLayoutId(), binds
 * views and then calls initData. initTopBar gives subclasses a titled top bar with a back button
 * that finishes the screen.
 */
package com.lanritro.ahuza.icu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hbsih.zioum.gue.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds the views through the checked-in *_ViewBinding class and then
 * calls initData().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initData, so subclasses and their lambdas can use context and activity from
        // the first call.
        context = this;
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initData runs after binding, so bound view fields are ready when it reads them.
        initData();
    }

    /**
     * Titles the layout's top bar (id topbar) and gives it a back button that closes the screen.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        // Each call adds one more back button, so calling initTopBar again adds a second one.
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        return topbar;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
