/*
 * Fragment counterpart of AdActivity: feed ads and an interstitial whose close runs initData
 * again.
 */
package com.lanritro.ahuza.icu.ad;

import android.widget.FrameLayout;

import com.lanritro.ahuza.icu.base.BaseFragment;

import adsdk.AdNetwork;

/**
 * A tab that can show ads. When an interstitial closes, initData() runs again, so the runnable
 * it posts acts on the choice that was pending before the ad.
 */
public abstract class AdFragment extends BaseFragment {

    protected void loadFeedAd(FrameLayout container) {
        AdNetwork.load(container, "信息流广告");
    }

    protected void showAd() {
        // BaseFragment's initData does nothing by default, so a tab that doesn't override it just
        // closes the ad.
        AdNetwork.showInterstitial(this::initData);
    }
}
