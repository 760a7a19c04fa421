// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): a loaded template ad. Shown, it is a solid
// orange placeholder of the configured image size in the configured container; a click on it
// dismisses it.
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdRenderFailed();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final MMAdConfig config;

    MMTemplateAd(MMAdConfig config) {
        this.config = config;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        final ViewGroup container = config.getTemplateContainer();
        final View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(Color.rgb(0xf2, 0x8c, 0x28));
        placeholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeView(placeholder);
                listener.onAdDismissed();
            }
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(config.imageWidth, config.imageHeight));
        listener.onAdShow();
    }
}
