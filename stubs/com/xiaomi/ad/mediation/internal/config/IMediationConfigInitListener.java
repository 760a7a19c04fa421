// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): the init result listener.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {

    void onSuccess();

    void onFailed(int code);
}
