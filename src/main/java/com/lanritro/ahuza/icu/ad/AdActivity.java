/*
 * Base for screens that show ads. Feed and banner ads go into a given container, and an
 * interstitial calls this screen's initData when it closes.
 */
package com.lanritro.ahuza.icu.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanritro.ahuza.icu.base.BaseActivity;

import adsdk.AdNetwork;

/**
 * A screen that can show ads. When an interstitial closes, initData() runs again.
 */
public abstract class AdActivity extends BaseActivity {

    protected void loadFeedAd(FrameLayout container) {
        AdNetwork.load(container, "信息流广告");
    }

    protected void loadBannerAd(ViewGroup container) {
        AdNetwork.load(container, "横幅广告");
    }

    protected void showAd() {
        // Closing the interstitial runs the whole initData again, so anything it sets up happens a
        // second time.
        AdNetwork.showInterstitial(this::initData);
    }
}
