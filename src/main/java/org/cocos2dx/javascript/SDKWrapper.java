/*
 * One shared object receiving the activity's lifecycle, result and intent calls; its only state is
 * the GL surface view from setGLSurfaceView, which tests read back to match the view on screen.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Where AppActivity's lifecycle reaches the SDKs. No SDK of this game takes lifecycle calls, so
 * each one stops here.
 */
public class SDKWrapper {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    /**
     * Package-private; null until setGLSurfaceView runs, then the last view given.
     */
    GLSurfaceView glSurfaceView;

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
