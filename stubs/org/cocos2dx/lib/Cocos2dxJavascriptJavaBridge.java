// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no JS engine here, so it
// logs the script, which shows what the game is told.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
