/*
 * Hosts the game's GL view and links game script to a game-center account SDK and an ad mediation
 * SDK. When the activity is task root, onCreate stores itself in the static mActivity, records the
 * user's agreement, starts login, initializes ads and, one second later, shows a top banner. The
 * static entry points ShowChaPing, PlayVideo, Privacy, VideoCallBack and success_back reach the
 * instance only through mActivity. They move ad work to the UI thread and script calls to the GL
 * thread. A rewarded video's reward calls back into script via window.CallBack(), lifecycle events
 * are forwarded to SDKWrapper, and the back key opens the SDK exit flow.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hxllk.mi.R;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.privacyview.PrivacyPolicyActivity;

public class AppActivity extends Cocos2dxActivity {

    private static Object instance;

    private static final Log log = LogFactory.getLog(AppActivity.class);
    /**
     * Built with new rather than by the framework, so getInstance returns an object separate from
     * the running activity held in mActivity, which is what the static entry points below use.
     */
    private static final AppActivity single = new AppActivity();

    public static AppActivity getInstance() {
        return single;
    }

    /**
     * Set only in onCreate after the task-root check; every static method dereferences it, so none
     * may run before a root instance has been created.
     */
    public static AppActivity mActivity;

    /**
     * Epoch milliseconds of the latest ShowChaPing request; GetYuansheng compares it with
     * lastTime.
     */
    public long fistTime;
    /**
     * Epoch milliseconds when a native template ad was last dismissed; it starts at 0, so the
     * first request always passes the 30-second gap.
     */
    public long lastTime;
    public static int nom = 0;
    public LinearLayout view;
    public LinearLayout Nativeview;
    /**
     * Keeps the loaded interstitial so onDestroy can release it.
     */
    MMFullScreenInterstitialAd fullScreenInterstitialAd;
    /**
     * Holds the loaded reward video so showAd can attach its listener and present it.
     */
    MMRewardVideoAd rewardVideoAd;
    MMAdFullScreenInterstitial interstitial;
    protected AppActivity mUnityPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-root instance returns right after super.onCreate, skipping the agreement, login,
        // ad init and banner, and leaving mActivity unchanged.
        if (!isTaskRoot()) {
            return;
        }
        mActivity = this;
        // From Android P, lets window content extend into the display cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //同意用户协议
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        //账号登录
        XMLoging();

        Guanggao();

        // The banner is posted on a main-thread Handler one second after startup; the mediation
        // init above reports asynchronously and this delay does not wait for its result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showBanner();
            }
        }, 1000);

    }

    //登录方法
    public void XMLoging() {
        MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Codes -18006 and -12 end the flow without retry, 0 reads the session id, and any
                // other code retries every second with no limit, so a lasting failure keeps
                // calling miLogin.
                switch (code) {
                    case -18006:
                    case -12:
                        break;
                    case 0:
                        // 登录成功，获取 Session
                        accountInfo.getSessionId();
                        break;
                    default:
                        // 其他结果：1 秒后重新登录
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                XMLoging();
                            }
                        }, 1000);
                        break;
                }
            }
        });
    }

    private MMAdBanner mAdBanner;
    private MMAdTemplate mAdTemplate;
    private ViewGroup mAdContainer;
    private ViewGroup mContainer;
    private MMBannerAd mBannerAd;
    private static String TAG = "zzzzzzzzzzzzzzzzzzzzz";

    //广告初始化
    public void Guanggao() {
        // Starts mediation with debug logging on; both listener outcomes only log, so the ad loads
        // elsewhere go ahead whatever the result.
        MiMoNewSdk.init(getApplicationContext(), "YOUR_MIMO_APP_ID", "画线连连看", new MIMOAdSdkConfig.Builder()
                        .setDebug(true) //设置debug日志开关
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        //加载聚合广告配置成功，可以开始加载广告
                        MLog.d(TAG, "mediation config init success");
                    }

                    @Override
                    public void onFailed(int code) {
                        //拉取聚合广告配置失败
                        MLog.d(TAG, "mediation config init failed");
                    }
                });
    }

    //进出时间判定
    public Boolean GetYuansheng() {
        // Example: with lastTime 0 and fistTime at the current clock, the gap is far above 30000
        // ms, so the result is true. A request 10 s after a dismissal gives 10000 and returns
        // false, and exactly 30000 also returns false.
        if (fistTime - lastTime > 30000L) {
            return true;
        } else {
            return false;
        }
    }

    //获取当前时间
    public String GetTime() {
        Date date = new Date();
        //设置要获取到什么样的时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd :HH:mm:ss");
        //获取String类型的时间
        String time = sdf.format(date);
        System.out.println(time);

        return time;

    }

    public boolean IsNative() {

        String CreatTime = "2024-10-15 :20:00:00";
        // Compares two strings in the same pattern character by character, using the device clock
        // and default time zone; the same moment gives 0 and returns false, and only a strictly
        // later time is true.
        int result = GetTime().compareTo(CreatTime);
        return result > 0;
    }

    //原生
    public static void ShowChaPing() {
        android.util.Log.e(TAG, "Chaping: ");
        // The request time is recorded before the check, so a rejected request still updates
        // fistTime; only a dismissal, through lastTime, restarts the window.
        mActivity.fistTime = System.currentTimeMillis();
        if (mActivity.GetYuansheng()) {
            // Ad views must be built on the UI thread, so the show is posted there.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.ShowNative();
                }
            });
        }
    }

    //播放视频
    public static void PlayVideo() {
        android.util.Log.e(TAG, "PlayVideo: ");
        // Each call starts a fresh load; nothing checks for a video already loading or showing.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.loadVido();
            }
        });
    }

    public static void Privacy() {
        android.util.Log.e(TAG, "Privacy: ");
        mActivity.Yinsi();

    }

    // 隐私协议
    public void Yinsi() {
        startActivity(new Intent(mActivity, PrivacyPolicyActivity.class));
    }


    public static void VideoCallBack() {
        android.util.Log.e(TAG, "VideoCallBack: ");
        // Script evaluation is posted to the GL thread where the engine runs; it expects a global
        // window.CallBack defined by the game script.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                android.util.Log.e(TAG, "run:");
                Cocos2dxJavascriptJavaBridge.evalString("window.CallBack()");
            }
        });
    }

    public void ShowNative() {
        android.util.Log.e(TAG, "ShowNative: ");
        // 创建独立广告栏 Nativeview
        Nativeview = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_template, null);
        mAdContainer = Nativeview.findViewById(R.id.template_container);
        mAdContainer.removeAllViews();
        MMAdConfig config = new MMAdConfig();
        // Asks for a 1080 x 1920 image rendered into mAdContainer.
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.setTemplateContainer(mAdContainer);
        mAdContainer.setPadding(0, 0, 0, 0); //no padding, margin need to be config in xml
        mAdTemplate = new MMAdTemplate(mActivity, "YOUR_TEMPLATE_AD_UNIT_ID");
        mAdTemplate.onCreate();
        mAdTemplate.load(config, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> adList) {
                if (adList != null && adList.size() > 0) {
                    android.util.Log.e(TAG, "onTemplateAdLoaded: ");
                    // Only the first ad in the list is shown; a null or empty list just logs that
                    // there is no fill.
                    adList.get(0).showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {
                            android.util.Log.e(TAG, "onAdLoaded: ");
                        }

                        @Override
                        public void onAdRenderFailed() {
                            android.util.Log.e(TAG, "onAdRenderFailed: ");
                        }

                        @Override
                        public void onError(MMAdError error) {
                            android.util.Log.e(TAG, "onError: " + error);
                        }

                        @Override
                        public void onAdShow() {
                            android.util.Log.e(TAG, "onAdShow: ");
                            // 添加控件
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            // The view is attached only once the SDK reports the ad shown, pinned
                            // top-center over the GL view at wrap-content size.
                            addContentView(Nativeview, layoutParams);

                        }

                        @Override
                        public void onAdClicked() {
                            android.util.Log.e(TAG, "onAdClicked: ");

                        }

                        @Override
                        public void onAdDismissed() {
                            android.util.Log.e(TAG, "onAdDismissed: ");
                            // The dismissal time starts the 30-second gap that GetYuansheng
                            // enforces before the next native ad.
                            lastTime = System.currentTimeMillis();
                            // The dismissed ad's view and template are released, so repeated
                            // shows do not pile up.
                            ((ViewGroup) Nativeview.getParent()).removeView(Nativeview);
                            mAdTemplate.onDestroy();
                        }
                    });
                } else {
                    android.util.Log.e(TAG, "加载广告失败，无广告填充");
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                android.util.Log.e(TAG, "加载广告失败, " + error.toString());
            }
        });
    }

    //banner

    public void showBanner() {
        android.util.Log.e(TAG, "showBanner: ");

        // The banner layout is inflated afresh on each call and added over the content once an ad
        // loads; the first call comes from the delayed post in onCreate.
        view = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_banner_ad, null);
        mContainer = view.findViewById(R.id.view_ad_container);
        mContainer.removeAllViews();
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 640;
        config.imageHeight = 320;
        // Requests a 640 x 320 image shown in a 600 x 90 view area, with deeplinks allowed.
        config.viewWidth = 600;
        config.viewHeight = 90;
        config.setBannerContainer(mContainer);
        config.setBannerActivity(mActivity);

        mAdBanner = new MMAdBanner(mActivity, "YOUR_BANNER_AD_UNIT_ID");
        mAdBanner.onCreate();
        mAdBanner.load(config, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Keeps only the first banner; showBannerAd reads it back from the field.
                    mBannerAd = ads.get(0);
                    showBannerAd();
                    android.util.Log.e(TAG, "onBannerAdLoaded: ");
                }
            }


            @Override
            public void onBannerAdLoadError(MMAdError error) {
                android.util.Log.e(TAG, "onBannerAdLoadError: " + error);
            }
        });


    }


    private void showBannerAd() {
        android.util.Log.e(TAG, "showBannerAd: ");
        // Returns without showing or adding anything when no banner has been stored.
        if (mBannerAd == null) {
            return;
        }
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                android.util.Log.e(TAG, "showBannerAd: 广告展示");
            }

            @Override
            public void onAdClicked() {
                android.util.Log.e(TAG, "showBannerAd: 广告被点击");
            }

            @Override
            public void onAdDismissed() {
                android.util.Log.e(TAG, "showBannerAd: 广告消失");
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                android.util.Log.e(TAG, "onAdRenderFail: " + code + "    " + msg);
            }

        });
        // 添加控件
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The container is added after show is requested, at top-center with wrap-content size.
        addContentView(view, layoutParams);
    }

    public void ShowFullInter() {
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1080;
        config.imageHeight = 1920;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        // The interstitial is requested in horizontal orientation and presented by mActivity.
        config.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;

        config.setInsertActivity(mActivity);

        interstitial = new MMAdFullScreenInterstitial(mActivity, "YOUR_TEMPLATE_AD_UNIT_ID");
        interstitial.onCreate();

        interstitial.load(config, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd adWrap) {
                if (adWrap != null) {
                    // Shown as soon as it loads; every interaction callback is empty, so nothing
                    // follows a close, click or skip.
                    fullScreenInterstitialAd = adWrap;

                    fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd ad) {


                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd ad) {


                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {


                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd ad) {


                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {


                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {


                        }
                    });
                    fullScreenInterstitialAd.showAd(mActivity);
                } else {
                    android.util.Log.e(TAG, "加载广告失败，无广告填充");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                android.util.Log.e(TAG, "加载广告失败, " + error.toString());
            }
        });
    }

    //加载激励视频，加载失败时 5 秒后重试
    public void loadVido() {
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.rewardCount = 5;
        config.setRewardVideoActivity(mActivity);

        // A new MMAdRewardVideo is created per call; only the loaded ad is stored, in
        // rewardVideoAd.
        MMAdRewardVideo rewardVideo = new MMAdRewardVideo(mActivity, "YOUR_REWARD_VIDEO_AD_UNIT_ID");
        rewardVideo.onCreate();
        rewardVideo.load(config, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                if (ad != null) {
                    rewardVideoAd = ad;
                    showAd();
                } else {
                    // A null ad only logs and does not retry, unlike a load error.
                    android.util.Log.e(TAG, "广告请求成功，但无填充");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                android.util.Log.e(TAG, "广告加载失败" + error.toString());
                // Retries have no upper bound; each failure schedules another full load.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadVido();
                    }
                }, 5000);
            }
        });
    }

    //展示激励视频
    public void showAd() {
        if (rewardVideoAd == null) {
            return;
        }
        // The reward goes to script only from onAdReward; closing, skipping or an error does
        // nothing and sends no message.
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            //视频播放成功后回调，回调播放成功激励数据
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                android.util.Log.e(TAG, "onAdReward: 视频播放成功");
                // VideoCallBack moves the script call to the GL thread itself, so the thread this
                // callback runs on does not matter here.
                VideoCallBack();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {

            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {

            }

            @Override
            public void onAdShown(MMRewardVideoAd ad) {

            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {

            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {

            }
        });
        rewardVideoAd.showAd(mActivity);
    }


    public static void success_back()
    {
        // Makes the same script call as VideoCallBack, without logging.
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.CallBack()");
            }
        });
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Red 5, green 6, blue 5 bits, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper receives the surface before it is returned to the engine.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        android.util.Log.e("aaaaaaaaaa","exxitbbbbbbbbbbbbbbbb");
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
        // Releases the banner and interstitial if either was loaded; the template and reward ads
        // are not released here.
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (null != fullScreenInterstitialAd) {
            fullScreenInterstitialAd.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        // The wrapper is told before super here and in onStart, onConfigurationChanged and state
        // save/restore, but after super in the other forwarded callbacks.
        SDKWrapper.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        android.util.Log.e("aaaaaaaaaaaaaa","aaaaaaaaaaaaaaaaback");
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // A back key press opens the SDK exit flow; result 10001 kills the process and any other
      // code leaves the game running, and the event is still passed on to super afterward.
      if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            android.util.Log.e("aaaaaaaaaaaaaaa","bbbbbbbbbbbbbbbbbbbbb");
            MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    if (code == 10001) {
                        //退出游戏，结束进程
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
        }
        return super.dispatchKeyEvent(event);
    }

   @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        android.util.Log.e("aaaaaaa","aaaaaaaaaaaaaback");
        // Back opens the same exit flow as in dispatchKeyEvent, with the same 10001 check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {

                @Override
                public void onExit(int code) {
                    if (code == 10001) {
                        //退出游戏，结束进程
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });
        }
        // Returns false for every key without calling super, so the base activity's key handling
        // is skipped and the event is reported as unhandled.
        return false;
    }
}
