// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): loads one banner at once (see MiMoNewSdk).
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    /**
     * Ignores both arguments, unlike the SDK, which requests ads for the given ad unit id.
     */
    public MMAdBanner(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (MiMoNewSdk.loadError != null) {
            listener.onBannerAdLoadError(MiMoNewSdk.loadError);
        } else {
            listener.onBannerAdLoaded(MiMoNewSdk.noFill
                    ? Collections.<MMBannerAd>emptyList() : Collections.singletonList(new MMBannerAd(config)));
        }
    }
}
