// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): why an ad failed to load.
package com.xiaomi.ad.mediation;

public class MMAdError {

    public final int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "MMAdError " + errorCode;
    }
}
