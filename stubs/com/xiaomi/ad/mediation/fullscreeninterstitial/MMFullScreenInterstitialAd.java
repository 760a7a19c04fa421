// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): a loaded full-screen interstitial. Showing it
// is logged and reported as shown.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.util.Log;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd() {
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports only onAdShown; the SDK's ad fills the screen and reports onAdClosed when the player
     * closes it.
     */
    public void showAd(Activity activity) {
        Log.i("MMFullScreenInterstitialAd", "showAd");
        listener.onAdShown(this);
    }

    public void onDestroy() {
    }
}
