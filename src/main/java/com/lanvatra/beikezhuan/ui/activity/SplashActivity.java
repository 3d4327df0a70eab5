/*
 * Runs the launch screen. It gates entry on runtime permissions, then sends the user either to a
 * login dialog or, after a short delay, through an optional full-screen splash ad to the main
 * screen. Granting permissions starts two independent steps: fetching the ad configuration into
 * preferences, and choosing the launch path from the stored token and bind flag. The ad comes from
 * one of two SDKs, chosen by the current ad entry. Its callbacks, a delayed fallback message on
 * the shared handler and a check in onResume after an ad click lead to goToMain. The adFinished,
 * adClicked and stopped flags coordinate these paths, and push intents are parsed for passthrough
 * messages.
 */
package com.lanvatra.beikezhuan.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.ActivityEvent;
import com.lanvatra.beikezhuan.presenter.bean.GlobalAdBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.RedPaperEvent;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;
import com.lanvatra.dingxiangzhuan.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityContract;
import unnamed.SplashPresenter;
import unnamed.ApiService;
import unnamed.SplashView;
import unnamed.WeakHandler;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.RetrofitHelper;
import unnamed.ToastUtils2;
import unnamed.PushHelper;
import unnamed.PreferenceUtils;
import unnamed.RxPermissions;
import unnamed.PushListener;
import unnamed.PresenterFactory;
import unnamed.BasePresenter;
import unnamed.AdHelper;
import unnamed.RxSchedulers;
import unnamed.EventRegistry;
import org.greenrobot.eventbus.EventBus;
import unnamed.Response;

/**
 * 开屏页
 */
public class SplashActivity extends BaseMVPCompatActivity<SplashView, SplashPresenter> implements ActivityContract, WeakHandler.Callback, SplashADListener {
    /**
     * Carries the delayed launch step and the what=1 fallback message. Messages come back to
     * handleMessage, and onDestroy clears both.
     */
    private final WeakHandler handler = new WeakHandler(this);
    private FrameLayout splashContainer;
    private TTAdNative ttAdNative;
    /**
     * Set once an ad load reports any result; from then on handleMessage skips its fallback
     * navigation.
     */
    private boolean adFinished;
    /**
     * When adClicked and stopped are both true, the user tapped the ad and left this screen, and
     * onResume then goes straight to the main screen.
     */
    private boolean adClicked;
    private SplashAD splashAD;
    private Disposable adConfigDisposable;
    private Disposable switchDisposable;
    /**
     * When true, the SplashAD is only fetched and not shown in the container.
     */
    private boolean preloadOnly = false;
    private boolean stopped;
    private Disposable pendingDisposable;

    /**
     * Parses the body of a push passthrough message as JSON. When pdd_help is "1" and e is
     * non-empty, both values are posted as an ActivityEvent on the default EventBus. Malformed
     * JSON is only printed.
     */
    PushListener pushCallback = new PushListener() {
        @Override
        public void onPush(Response response) {
            response.close();
            String message = response.getBody();//获取客户端推送过来的透传消息
            if (!TextUtils.isEmpty(message)) {
                JSONObject json;
                try {
                    json = new JSONObject(message);
                    String e = json.optString("e");
                    String pddHelp = json.optString("pdd_help");
                    if (TextUtils.equals(pddHelp, "1") && !TextUtils.isEmpty(e)) {
                        EventBus.getDefault().post(new ActivityEvent(pddHelp, e));
                    }
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // requestPermissions drives the rest of the launch through its grant branch.
        EventRegistry.getInstance().register(this);
        splashContainer = findViewById(R.id.splash_container);
        requestPermissions();
        PreferenceUtils.clearFile(this, "sp_datalist_sp");
        // Deletes the direct entries of the external-storage folder named by the host string
        // resource. File.delete leaves non-empty subfolders in place.
        File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + MyApplication.getContext().getResources().getString(R.string.host));
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return PresenterFactory.createSplashPresenter();
    }

    /**
     * The two SDK app IDs are stored only when non-empty, so an empty field keeps the value saved
     * earlier. The whole config is serialized to JSON under global_ad only when its ad list is
     * non-empty. A failure is only logged.
     */
    private void requestAdConfig() {
        adConfigDisposable = RetrofitHelper.createApi(ApiService.class, ApiService.baseUrl)
                .getGlobalAd()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HttpResult<GlobalAdBean>>() {
                    @Override
                    public void accept(HttpResult<GlobalAdBean> response) throws Exception {
                        // Cleared in both outcomes, so the field only refers to a request that is
                        // still in flight.
                        adConfigDisposable = null;
                        GlobalAdBean bean = response.getData();
                        if (bean != null) {
                            String csjAppId = bean.csj;//穿山甲的广告appid
                            String gdtAdAppId = bean.ylh;//广点通的广告appid
                            Logger.wtf("广告appid:" + csjAppId + "-----" + gdtAdAppId);
                            if (!TextUtils.isEmpty(csjAppId)) {
                                PreferenceUtils.putString(SplashActivity.this, "global_ad_csj", csjAppId);
                            }
                            if (!TextUtils.isEmpty(gdtAdAppId)) {
                                PreferenceUtils.putString(SplashActivity.this, "global_ad_ylh", gdtAdAppId);
                            }
                            List<GlobalAdBean.LsitBean> list = bean.list;
                            if (list != null && !list.isEmpty()) {
                                String beanJson = new Gson().toJson(bean, GlobalAdBean.class);
                                if (!TextUtils.isEmpty(beanJson)) {
                                    PreferenceUtils.putString(MyApplication.getContext(), "global_ad", beanJson);
                                }
                                Logger.wtf("存储的信息为:" + beanJson);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        adConfigDisposable = null;
                        Logger.wtf("获取广告配置失败" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new launch intent reruns the permission request, whose grant branch repeats the config
        // fetch and the launch decision. The intent is then checked for a push message.
        super.onNewIntent(intent);
        requestPermissions();
        PushHelper.handleIntent(intent, pushCallback);
    }

    private void requestLoginSwitch() {
        // Both outcomes store the login switch and the amount in the WoWifiPreference file, open
        // WXLoginDialogActivity with switchFlag, and finish. On failure the defaults 1 and "1" are
        // used, so the dialog still opens.
        showLoading("加载中...");
        switchDisposable = RetrofitHelper.createApi(ApiService.class, ApiService.baseUrl)
                .getLoginSwitch().compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<HttpResult<SwitchBean>>() {
                    @Override
                    public void accept(HttpResult<SwitchBean> response) throws Exception {
                        hideLoading();
                        switchDisposable = null;
                        SwitchBean bean = response.getData();
                        PreferenceUtils.putIntToFile(SplashActivity.this, "loginswitch", bean.mloginSwitch, "WoWifiPreference");
                        PreferenceUtils.putStringToFile(SplashActivity.this, "acount", bean.mAmount, "WoWifiPreference");
                        Intent intent = new Intent();
                        intent.putExtra("switchFlag", bean.mloginSwitch);
                        startActivity(WXLoginDialogActivity.class, intent);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        switchDisposable = null;
                        hideLoading();
                        PreferenceUtils.putIntToFile(SplashActivity.this, "loginswitch", 1, "WoWifiPreference");
                        PreferenceUtils.putStringToFile(SplashActivity.this, "acount", "1", "WoWifiPreference");
                        Intent intent = new Intent();
                        intent.putExtra("switchFlag", 1);
                        startActivity(WXLoginDialogActivity.class, intent);
                        finish();
                    }
                });
    }

    private void goToMain() {
        // Copies the push flag and bundle from the launching intent so MainActivity can handle a
        // push that opened the app. The ad container is emptied before finishing.
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getBooleanExtra("is_from_push", false)) {
            Bundle bundle = getIntent().getBundleExtra("push_message_bundle");
            intent.putExtra("is_from_push", true);
            intent.putExtra("push_message_bundle", bundle);
        }
        startActivity(intent);
        splashContainer.removeAllViews();
        finish();
    }

    @Override
    public void handleMessage(Message message) {
        // what=1 is the fallback queued 3000 ms ahead when the ad is requested. It navigates only
        // if no ad callback has reported: a successful load cancels it, and the error and timeout
        // paths navigate by themselves.
        switch (message.what) {
            case 1: {
                if (!adFinished) {
                    goToMain();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate because requestWindowFeature
        // has to run before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PushHelper.handleIntent(getIntent(), pushCallback);
    }

    @Override
    public void onResume() {
        // The user clicked the ad, left, and came back. Pending handler work is dropped so the
        // fallback cannot open the main screen a second time.
        if (stopped && adClicked) {
            handler.removeCallbacksAndMessages(null);
            goToMain();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadGdtSplashAd(Activity activity, ViewGroup adContainer, String splashADId, SplashADListener adListener, int fetchDelay) {
        // Kept in the splashAD field. The fetchDelay (3000 from showSplashAd) goes to the
        // constructor, and the listener is this activity, whose onADLoaded, onNoAD and
        // onADDismissed drive navigation.
        SplashAD gdtSplashAD = new SplashAD(activity, splashADId, adListener, fetchDelay);
        splashAD = gdtSplashAD;
        if (preloadOnly) {//只预加载
            gdtSplashAD.fetchAdOnly();
        } else {
            gdtSplashAD.fetchAndShowIn(adContainer);
        }
    }

    private void loadTtSplashAd(String splashADId) {
        // ttAdNative must already exist. The delayed launch step ensures this by creating it just
        // before showSplashAd.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashADId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // onError and onTimeout both mark the ad as finished and go to the main screen.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                adFinished = true;
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A loaded ad cancels the fallback. Navigation then comes from skip or time-over,
                // or happens at once when the ad has no view.
                adFinished = true;
                handler.removeCallbacksAndMessages(null);
                if (ttSplashAd == null) return;
                View view = ttSplashAd.getSplashView();
                if (view != null) {
                    splashContainer.removeAllViews();
                    splashContainer.addView(view);
                } else {
                    goToMain();
                }
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Only recorded here; onResume acts on it once the activity has been
                        // stopped.
                        adClicked = true;
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMain();
                    }
                });
                // 4: download-type interaction
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onIdle() {
                        }
                    });
                }
            }

            @MainThread
            @Override
            public void onTimeout() {
                adFinished = true;
                goToMain();
            }
        }, 3000);
    }

    private void showSplashAd() {
        // Example: an entry with resource 2 and a non-empty adId uses SplashAD with this activity
        // as listener, and resource 1 uses TTAdNative. No entry, or an empty adId, goes straight
        // to the main screen.
        GlobalAdBean.LsitBean appAd = AdHelper.getCurrentAd();
        if (appAd != null) {
            int resource = appAd.resource;//动态的广告类型 2广点通, 其他头条
            String adId = appAd.adId;//动态的广告ID
            Logger.wtf("广告类型:" + resource);
            if (!TextUtils.isEmpty(adId)) {
                if (resource == 2) {
                    loadGdtSplashAd(this, splashContainer, appAd.adId, this, 3000);
                } else {
                    loadTtSplashAd(appAd.adId);
                }
                return;
            }
        }
        goToMain();
    }

    private void checkLaunchState() {
        String token = PreferenceUtils.getString(MyApplication.getContext(), "xpqod");
        boolean shouldShowRedPaper = false;
        String id = "";
        //用户未登录或未绑定
        if (TextUtils.isEmpty(token) || PreferenceUtils.getInt(MyApplication.getContext(), "user_info_is_bind") != 0) {
            requestLoginSwitch();
        } else {
            // This intent, with any push extras, is used only when splash ads are off; the ad path
            // builds its own in goToMain.
            Intent intent = new Intent();
            if (getIntent().getBooleanExtra("is_from_push", false)) {
                Bundle bundle = getIntent().getBundleExtra("push_message_bundle");
                intent.putExtra("is_from_push", true);
                intent.putExtra("push_message_bundle", bundle);
            }
            // Posted on handler, so onDestroy cancels it. Timing: 2000 ms here plus the 3000 ms
            // fallback means the main screen opens about 5 s after this point if no ad load
            // finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A value of 1 enables the ad path. The fallback message is queued before the
                    // ad request, so it still fires if no ad callback ever arrives.
                    if (PreferenceUtils.getInt(SplashActivity.this, "is_open_screen_ad") == 1) {
                        ttAdNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);
                        handler.sendEmptyMessageDelayed(1, 3000);
                        showSplashAd();
                    } else {
                        startActivity(MainActivity.class, intent);
                        finish();
                    }
                }
            }, 2000);
            // Runs at once, not after the delay. The value stored under user_we_chat_id serves as
            // the key of a boolean flag. A RedPaperEvent with the stored amount is posted only
            // when that flag is true and the amount is non-empty.
            id = PreferenceUtils.getString(this, "user_we_chat_id");
            shouldShowRedPaper = PreferenceUtils.getBoolean(MyApplication.getContext(), id);
            String amount = PreferenceUtils.getString(MyApplication.getContext(), "acount");//获取金额
            if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty("恭喜您获得金币红包") && shouldShowRedPaper) {
                EventBus.getDefault().post(new RedPaperEvent("恭喜您获得金币红包", amount));
            }
        }
    }

    @Override
    public void onADDismissed() {
        Logger.wtf("YLH的广告onADDismissed");
        // SplashAD dismissal and no-ad both end the ad phase and navigate. onADLoaded only cancels
        // the fallback and leaves navigation to dismissal.
        adFinished = true;
        goToMain();
    }

    @Override
    public void onNoAD(AdError adError) {
        Logger.wtf("YLH的广告onNoAD" + adError.getErrorMsg() + "code:" + adError.getErrorCode());
        adFinished = true;
        goToMain();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Logger.wtf("YLH的广告onADLoaded");
        adFinished = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onADPresent() {
        Logger.wtf("YLH的广告onADPresent");
    }

    @Override
    public void onADClicked() {
        Logger.wtf("YLH的广告onADClicked");
        // Same role as the click flag in the TTAdNative path; onResume reads it after onStop.
        adClicked = true;
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Logger.wtf("YLH的广告onADTick");
    }

    @Override
    public void onADExposure() {
        Logger.wtf("YLH的广告onADExposure");
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {//已授权
                            requestAdConfig();
                            checkLaunchState();
                        } else {
                            ToastUtils2.show("权限未授予，请重新授权");
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the screen left the foreground, for example after an ad click opened another
        // screen. onResume pairs it with adClicked.
        stopped = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed launch step and the fallback timer must not open a screen after this.
        handler.removeCallbacksAndMessages(null);
        //取消网络任务
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }
        // switchDisposable is nulled by its own callbacks, so only a login-switch request still in
        // flight gets disposed here.
        if (switchDisposable != null) {
            switchDisposable.dispose();
        }
        // Dropped so the activity no longer holds the push handler after it is destroyed.
        pushCallback = null;
    }
}
