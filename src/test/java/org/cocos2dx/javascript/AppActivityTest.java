/*
 * Robolectric tests that launch the app's activity and check sign-in, the ads, the privacy page,
 * the clock string and the back key. Static fields on MiCommplatform and MiMoNewSdk choose how
 * sign-in, the exit dialog and every ad load answer. Results are read from the view tree, from log
 * lines counted through ShadowLog, and from the main looper's fake clock, which idle advances so
 * delayed work runs without real waiting.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hxllk.mi.R;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.privacyview.PrivacyPolicyActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * These fields are static, so one test's setting would carry into the next; the defaults are
     * sign-in success (0), a confirming exit dialog (10001) and ad loads that return an ad.
     */
    @Before
    public void resetStandIns() {
        MiCommplatform.loginCode = 0;
        MiCommplatform.exitCode = 10001;
        MiMoNewSdk.loadError = null;
        MiMoNewSdk.noFill = false;
    }

    /** Starts the app as Android does: the activity that the manifest's launcher intent names. */
    private static ActivityController<? extends AppActivity> launch() throws Exception {
        // Taking the class from the launch intent tests whichever activity the manifest launches;
        // asSubclass throws ClassCastException unless it is AppActivity or a subclass.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.hxllk.mi");
        Class<? extends AppActivity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppActivity.class);
        // setup() runs create, start, postCreate, resume and visible, so the first sign-in and ad
        // init have happened when launch returns.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock by millis and runs each task falling due in that span,
        // including ones posted meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * ShadowLog keeps every entry of the current test, so counts add up across several launches in
     * one test.
     */
    private static int logged(String tag, String prefix) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    private static int logins() {
        return logged("MiCommplatform", "miLogin");
    }

    private static int gameCallbacks() {
        return logged("Cocos2dxJavascriptJavaBridge", "window.CallBack()");
    }

    /**
     * For each content child holding a non-empty template_container, takes that container's first
     * child, the shown ad view; absent or empty containers add nothing.
     */
    private static List<View> templateAdsShown() {
        ViewGroup content = AppActivity.mActivity.findViewById(android.R.id.content);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            ViewGroup container = content.getChildAt(i).findViewById(R.id.template_container);
            if (container != null && container.getChildCount() > 0) {
                shown.add(container.getChildAt(0));
            }
        }
        return shown;
    }

    @Test
    public void startsFromTheLauncherAndShowsTheBannerAfterOneSecond() throws Exception {
        AppActivity activity = launch().get();

        assertSame(activity, AppActivity.mActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(content.getChildAt(0), SDKWrapper.getInstance().glSurfaceView);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertNull(activity.findViewById(R.id.view_ad_container));

        idle(1000);
        ViewGroup banner = activity.findViewById(R.id.view_ad_container);
        assertEquals(1, banner.getChildCount());
        // The banner view takes its width from the config's viewWidth, so 600 is the width the
        // activity asks for.
        assertEquals(600, banner.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void signInEndsOnSuccessOrCancelAndRetriesOtherCodesEverySecond() throws Exception {
        launch();
        idle(3500);
        assertEquals(1, logins());

        // Cancel (-12) also ends after one attempt; the first launch's attempt makes 2.
        MiCommplatform.loginCode = -12;
        launch();
        idle(3500);
        assertEquals(2, logins());

        // -1 is retried each second: within 3500 ms attempts run at 0, 1, 2 and 3 s, four more, 6
        // in all.
        MiCommplatform.loginCode = -1;
        launch();
        idle(3500);
        assertEquals(2 + 4, logins());
    }

    @Test
    public void anInstanceThatIsNotTheTaskRootDoesNotSetUp() throws Exception {
        AppActivity root = launch().get();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // isTaskRoot() now returns false for this instance; the assertions check it neither
        // replaced mActivity nor signed in again.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();

        assertSame(root, AppActivity.mActivity);
        assertEquals(1, logins());
    }

    @Test
    public void adSdkInitIsLogged() throws Exception {
        launch();
        assertEquals(1, logged("zzzzzzzzzzzzzzzzzzzzz", "mediation config init success"));
    }

    @Test
    public void bannerLoadErrorOrEmptyFillAddsNoBanner() throws Exception {
        MiMoNewSdk.loadError = new MMAdError(-100);
        AppActivity failed = launch().get();
        MiMoNewSdk.loadError = null;
        MiMoNewSdk.noFill = true;
        AppActivity empty = launch().get();
        idle(1000);

        // Null means the container view was never added, not merely left without a banner.
        assertNull(failed.findViewById(R.id.view_ad_container));
        assertNull(empty.findViewById(R.id.view_ad_container));
    }

    @Test
    public void templateAdShowsOnlyOutsideThirtySecondsAfterADismissal() throws Exception {
        launch();
        AppActivity.ShowChaPing();
        // ShowChaPing is static and acts on AppActivity.mActivity; with defaults the ad shows
        // before the call returns.
        assertEquals(1, templateAdsShown().size());

        // A click dismisses the ad; the app then removes template_container itself and refuses a
        // new ad right away.
        templateAdsShown().get(0).performClick();
        assertEquals(0, templateAdsShown().size());
        assertNull(AppActivity.mActivity.findViewById(R.id.template_container));
        AppActivity.ShowChaPing();
        assertEquals(0, templateAdsShown().size());

        // Moving lastTime back 31000 puts the dismissal 31 s in the past, beyond the 30 s window,
        // so an ad shows again.
        AppActivity.mActivity.lastTime -= 31000;
        AppActivity.ShowChaPing();
        assertEquals(1, templateAdsShown().size());
    }

    @Test
    public void templateAdLoadErrorOrNoFillAddsNothing() throws Exception {
        launch();
        MiMoNewSdk.loadError = new MMAdError(-100);
        AppActivity.ShowChaPing();
        MiMoNewSdk.loadError = null;
        MiMoNewSdk.noFill = true;
        // noFill makes the load succeed with an empty list rather than fail, a second path that
        // must show nothing.
        AppActivity.ShowChaPing();

        assertEquals(0, templateAdsShown().size());
    }

    @Test
    public void rewardVideoTellsTheGame() throws Exception {
        launch();
        AppActivity.PlayVideo();
        // The video plays through and closes within showAd, so one callback reaches the game
        // without idling.
        assertEquals(1, gameCallbacks());
    }

    @Test
    public void rewardVideoRetriesALoadErrorAfterFiveSecondsButNotAnEmptyLoad() throws Exception {
        launch();
        MiMoNewSdk.loadError = new MMAdError(-100);
        // The failed load schedules a retry; clearing loadError at once lets that retry load and
        // reward.
        AppActivity.PlayVideo();
        MiMoNewSdk.loadError = null;
        // 4900 ms stops just short of the retry; the next 100 ms reaches it at exactly 5000.
        idle(4900);
        assertEquals(0, gameCallbacks());
        idle(100);
        assertEquals(1, gameCallbacks());

        // An empty load (null ad) is not retried: 10 s later the count is still 1.
        MiMoNewSdk.noFill = true;
        AppActivity.PlayVideo();
        MiMoNewSdk.noFill = false;
        idle(10000);
        assertEquals(1, gameCallbacks());
    }

    @Test
    public void privacyOpensThePolicy() throws Exception {
        AppActivity activity = launch().get();
        AppActivity.Privacy();

        // Robolectric records the intent Privacy passed to startActivity without starting it, so
        // the test builds the policy activity from it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started).setup().get();
        ViewGroup content = policy.findViewById(android.R.id.content);
        TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
    }

    @Test
    public void successBackTellsTheGame() throws Exception {
        launch();
        AppActivity.success_back();
        assertEquals(1, gameCallbacks());
    }

    @Test
    public void fullScreenInterstitialShowsOnceLoaded() throws Exception {
        AppActivity activity = launch().get();
        MiMoNewSdk.loadError = new MMAdError(-100);
        activity.ShowFullInter();
        assertEquals(0, logged("MMFullScreenInterstitialAd", "showAd"));

        MiMoNewSdk.loadError = null;
        // Once the load succeeds the ad is shown at once, and each show logs one showAd line.
        activity.ShowFullInter();
        assertEquals(1, logged("MMFullScreenInterstitialAd", "showAd"));
    }

    @Test
    public void isNativeOncePastTheDate() throws Exception {
        assertTrue(launch().get().IsNative());
    }

    @Test
    public void getTimeUsesA24HourClock() {
        TimeZone saved = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Picks a whole-hour GMT offset making local time 20:xx: for utcHour 5, floorMod(27, 24) -
        // 12 = -9, so GMT-9, and 5 - 9 wraps to 20; offsets stay within -12 to +11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(20 - utcHour + 12, 24) - 12)));
        try {
            // 20 would read 08 on a 12-hour clock, so ':20:' at characters 11 to 14 shows a
            // 24-hour field.
            assertEquals(":20:", AppActivity.getInstance().GetTime().substring(11, 15));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void backKeyExitsOnlyWhenThePlayerConfirms() throws Exception {
        AppActivity activity = launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        MiCommplatform.exitCode = 10002;
        activity.dispatchKeyEvent(back);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        MiCommplatform.exitCode = 10001;
        activity.dispatchKeyEvent(back);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void onDestroyReleasesTheBanner() throws Exception {
        ActivityController<? extends AppActivity> controller = launch();
        idle(1000);
        ViewGroup banner = controller.get().findViewById(R.id.view_ad_container);
        assertEquals(1, banner.getChildCount());

        // The test holds its own reference to the container, so after destroy it can check the
        // banner view was removed.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }
}
