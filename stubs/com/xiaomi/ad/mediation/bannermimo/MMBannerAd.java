// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): a loaded banner. Shown, it is a solid blue
// placeholder of the configured view size in the configured container.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final MMAdConfig config;
    private View placeholder;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(Color.rgb(0x1e, 0x6f, 0xd9));
        container.addView(placeholder, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public void destroy() {
        if (placeholder != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }
}
