package adsdk;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Plain stand-in for the ad network's SDK (feed, banner and interstitial ads), which is not
 * rebuilt here: a slot shows a labelled placeholder, and an interstitial shows nothing and
 * reports itself closed at once.
 */
public class AdNetwork {

    public static void load(ViewGroup container, String label) {
        TextView ad = new TextView(container.getContext());
        ad.setText(label);
        container.removeAllViews();
        container.addView(ad);
    }

    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }
}
