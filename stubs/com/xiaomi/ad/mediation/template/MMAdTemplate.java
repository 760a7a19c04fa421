// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): loads one template ad at once (see MiMoNewSdk).
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> adList);

        void onTemplateAdLoadError(MMAdError error);
    }

    /**
     * Ignores both arguments; the SDK requests ads for the given ad unit id.
     */
    public MMAdTemplate(Context context, String adUnitId) {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        if (MiMoNewSdk.loadError != null) {
            listener.onTemplateAdLoadError(MiMoNewSdk.loadError);
        } else {
            listener.onTemplateAdLoaded(MiMoNewSdk.noFill
                    ? Collections.<MMTemplateAd>emptyList() : Collections.singletonList(new MMTemplateAd(config)));
        }
    }
}
