// Stand-in for Xiaomi's game-center SDK (sign-in and exit dialog; the service is not rebuilt):
// each call is logged and answered at once. Tests may set the codes it answers.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {

    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();

    /** What miLogin answers: 0 signs in with a fresh session. */
    public static int loginCode = 0;
    /** What the exit dialog answers: 10001 is the player confirming. */
    public static int exitCode = 10001;

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin: " + loginCode);
        listener.finishLoginProcess(loginCode,
                loginCode == 0 ? new MiAccountInfo(UUID.randomUUID().toString()) : null);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit: " + exitCode);
        listener.onExit(exitCode);
    }
}
