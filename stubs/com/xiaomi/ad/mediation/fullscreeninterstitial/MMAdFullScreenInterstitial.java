// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): loads one full-screen interstitial at once (see
// MiMoNewSdk).
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdFullScreenInterstitial {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd adWrap);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    /**
     * Ignores both arguments, unlike the SDK, which requests ads for the given ad unit id.
     */
    public MMAdFullScreenInterstitial(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (MiMoNewSdk.loadError != null) {
            listener.onFullScreenInterstitialAdLoadError(MiMoNewSdk.loadError);
        } else {
            listener.onFullScreenInterstitialAdLoaded(MiMoNewSdk.noFill ? null : new MMFullScreenInterstitialAd());
        }
    }
}
