// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): loads one reward video at once (see MiMoNewSdk).
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MMAdRewardVideo {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    /**
     * Ignores both arguments; the SDK requests ads for the given ad unit id.
     */
    public MMAdRewardVideo(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (MiMoNewSdk.loadError != null) {
            listener.onRewardVideoAdLoadError(MiMoNewSdk.loadError);
        } else {
            listener.onRewardVideoAdLoaded(MiMoNewSdk.noFill ? null : new MMRewardVideoAd());
        }
    }
}
