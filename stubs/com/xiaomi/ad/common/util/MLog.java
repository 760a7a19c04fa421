// Stand-in for Xiaomi's MiMo ad SDK (not rebuilt): its log, written to android.util.Log.
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
