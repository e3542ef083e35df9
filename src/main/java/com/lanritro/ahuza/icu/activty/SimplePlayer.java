/*
 * Plays the video url from the intent under the given title and loads a banner ad below it. The
 * player is released when the screen is destroyed.
 */
package com.lanritro.ahuza.icu.activty;

import android.view.ViewGroup;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Plays the video url given as the "url" extra under the "title" extra, with a banner ad below.
 */
public class SimplePlayer extends AdActivity {
    QMUITopBarLayout topBar;
    NiceVideoPlayer videoPlayer;
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initData() {
        // videoPlayer and bannerView must already be set here. BaseActivity.onCreate calls
        // ButterKnife.bind just before initData.
        initTopBar(getIntent().getStringExtra("title"));
        videoPlayer.setUp(getIntent().getStringExtra("url"), null);
        videoPlayer.start();
        loadBannerAd(bannerView);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown.
        videoPlayer.release();
        super.onDestroy();
    }
}
