// Stand-in for Xiaomi's MiMo ad SDK (the ad service is not rebuilt): init succeeds at once, and
// every ad load answers at once as the two settings below say.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    /** Set by tests: every load of every ad kind fails with this error. */
    public static MMAdError loadError;
    /** Set by tests: every load succeeds with no ad (an empty list or null). */
    public static boolean noFill;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        listener.onSuccess();
    }
}
