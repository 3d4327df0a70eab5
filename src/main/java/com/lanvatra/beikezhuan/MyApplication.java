/*
 * Sets up the app's global services once per process, before any component starts.
 * attachBaseContext installs MultiDex and, on older OPPO builds, stops the finalizer watchdog.
 * onCreate then publishes the static context and instance, installs global RxJava and
 * uncaught-exception handlers, and initialises push, crash reporting, analytics, logging, update
 * checking, ad SDKs and a one-shot location request in a fixed order. Static fields hold the
 * context, the notification channel and a few shared values, so other classes can reach them
 * without a Context. Only MainProcessInitializer is limited to the main process by isMainProcess;
 * the rest of onCreate runs in every process.
 */
package com.lanvatra.beikezhuan;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.app.hubert.guide.util.LogUtil;
import com.baidu.location.BDLocation;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.FloatBean;
import com.lanvatra.dingxiangzhuan.R;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastAliPayStyle;
import com.hks.xeu.Emp;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qq.e.comm.managers.GDTADManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.UpdateInstallStrategy;
import unnamed.UpdateDownloadNotifier;
import unnamed.UpdateCheckNotifier;
import unnamed.UpdateFileCreator;
import unnamed.UpdateWorker;
import unnamed.UpdateCallback;
import unnamed.ToastUtils2;
import unnamed.UpdateConfig;
import io.reactivex.functions.Consumer;
import unnamed.MainProcessInitializer;
import unnamed.PreferenceUtils;
import unnamed.LocationHelper;
import unnamed.ApiService;
import unnamed.pa0;
import unnamed.Update;
import unnamed.ug0;
import unnamed.UpdateParser;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.yx;

public class MyApplication extends Application {
    /**
     * Both statics are assigned at the top of onCreate and stay null before that, so getContext,
     * getAppContext and getInstance return null if called from attachBaseContext.
     */
    public static MyApplication instance;
    public static Context appContext;

    public static FloatBean.DataBean floatData;

    public static Context getContext() {
        return appContext;
    }
    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static boolean privacyAgreed;
    public static Bitmap cachedBitmap;
    public int counter;
    public List<ArticleListBean.ListBean> articleList = new ArrayList<>();

    /**
     * Id and name used by createNotificationChannel; notifications posted on Android O and later
     * must use this same id to land on that channel.
     */
    public static String channelId = "beikezhuan_channel_id";
    public static String channelName = "beikezhuan_channel_name";
    public static NotificationChannel notificationChannel;

    /**
     * Builds the high-importance channel, caches it in the static field and returns it. It is not
     * registered here, so a caller must still pass it to
     * NotificationManager.createNotificationChannel before posting on it. Each call replaces the
     * cached instance.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel() {
        notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);//开启指示灯，如果设备有的话。
        notificationChannel.enableVibration(true);//开启震动
        notificationChannel.setLightColor(Color.RED);//设置指示灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//设置是否应在锁定屏幕上显示此频道的通知
        notificationChannel.setShowBadge(true);//设置是否显示角标
        notificationChannel.setBypassDnd(true);
        // Android reads the pattern as alternating off and on durations in milliseconds: wait 100,
        // vibrate 200, wait 300, vibrate 400.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400});//设置震动模式
        return notificationChannel;
    }

    // 自带防闪退
    public static boolean shouldIgnoreCrash(MyApplication application, Thread thread, Throwable ex) {
        //noinspection RedundantIfStatement
        if (application.isGoogleResultsError(thread, ex)) {
            // Returning true makes the handler installed by setupCrashHandler swallow the
            // exception, so the previous default handler never sees it. Every other throwable
            // falls through to false.
            return true;
        }

        return false;
    }

    /**
     * Runs before onCreate, so MultiDex is installed before any class from a secondary dex is
     * loaded, and the watchdog is stopped as early as the process allows.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        // stop the FinalizerWatchdogDaemon on affected OPPO devices
        disableFinalizerWatchdog();
    }

    /**
     * Acts only when Build.BRAND equals "oppo" ignoring case and the SDK is below N. For example,
     * an OPPO device on API 23 goes on, while the same device on API 24 returns at once.
     */
    public final void disableFinalizerWatchdog() {
        // only disable on OPPO devices
        if (!Build.BRAND.equalsIgnoreCase("oppo")) {
            return;
        }

        // only below Android N
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }

        try {
            // The watchdog is a nested class of java.lang.Daemons. Its stop method is declared on
            // the superclass, so it is looked up there, and the running singleton is read from the
            // static INSTANCE field with get(null) before stop is invoked on it.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            method.invoke(field.get(null));
        } catch (Exception e) {
            // Any reflection failure is only printed, so startup continues with the watchdog left
            // running.
            e.printStackTrace();
        }
    }

    // 定位
    public final void requestLocation() {
        // Results arrive asynchronously in the listener, after onCreate has returned.
        LocationHelper.getInstance().start(new LocationHelper.OnLocationListener() {
            @Override
            public void onLocation(BDLocation bdLocation) {
                // A result with no city name is ignored, so the stored values keep whatever the
                // last usable result wrote.
                if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getCity())) {
                    String country = bdLocation.getCountry();
                    String province = bdLocation.getProvince();
                    String city = bdLocation.getCity();
                    String district = bdLocation.getDistrict();

                    // Only province and city are persisted, under the keys "province" and "city".
                    PreferenceUtils.putString(MyApplication.getContext(), "province", province);
                    PreferenceUtils.putString(MyApplication.getContext(), "city", city);

                }
            }
        });
    }

    /**
     * 获取进程名字
     */
    public String getProcessName(Context context) {
        // Matches the current pid against the running-process list and returns that entry's name.
        // It returns null for a null context or when no entry matches.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public final void setupCrashHandler() {
        // Captures the handler that was in place before this one, so crashes that are not ignored
        // are still passed to it.
        final Thread.UncaughtExceptionHandler defaultHandler =
                Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                if (!shouldIgnoreCrash(MyApplication.this, t, e)) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        });

    }

    public final void initAnalytics() {
        yx.d(this);
    }

    // 忽略 Google Play 服务在非主线程抛出的 Results have already been set 异常
    public final boolean isGoogleResultsError(Thread t, Throwable e) {
        // True only when all of these hold: the thread id is not 1, the throwable has at least one
        // stack frame, the top frame mentions com.google.android.gms, and the message contains
        // "Results have already been set". A matching error on thread 1 still crashes.
        return e != null
                && t.getId() != 1L
                && e.getStackTrace() != null
                && e.getStackTrace().length > 0
                && e.getStackTrace()[0].toString().contains("com.google.android.gms")
                && e.getMessage() != null
                && e.getMessage().contains("Results have already been set");

    }


    // 是否为主进程
    public boolean isMainProcess() {
        // The main process is the one named exactly after the package. A process with a suffixed
        // name returns false, as does a pid missing from the list.
        final ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        final List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        final int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    public final void setupRxErrorHandler() {
        // With a global handler set, errors RxJava cannot deliver to a subscriber are logged here
        // instead of being rethrown to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("RxJava catch global exception", throwable);
            }
        });
    }

    /**
     * The static context and instance are set first because later steps, such as the
     * PreferenceUtils calls and the update parser, read them through getContext and getAppContext.
     * The error handlers go in before the SDK calls so that later crashes and undeliverable Rx
     * errors pass through them.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void onCreate() {
        super.onCreate();

        appContext = this;
        instance = this;

        pa0.h(this);

        setupWebViewDataDir();

        setupRxErrorHandler();
        setupCrashHandler();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // On Android P and later, processes of one app cannot share a WebView data directory.
            // A secondary process therefore gets a suffix named after it.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        Emp.init(this);

        ToastUtils.init(this);
        // Position and style live in ToastUtils' static state, so they apply to every toast shown
        // through it: centred, with zero x and y offsets.
        ToastUtils.initStyle(new ToastAliPayStyle(appContext));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        ug0.a(this);

        // 异常追踪器
        CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.bugly_id), false);
        // Registers a pattern that Bugly matches against crash details.
        CrashReport.setCrashRegularFilter("org.json.JSONObject.optJSONObject(java.lang.String);getNeighboringCellInfo() is unavailable to callers targeting Q+ SDK levels.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .build());
        }

        // Only this call is limited to the main process. The Umeng, logging, update, ad and
        // location setup below runs in every process that creates this Application.
        if (isMainProcess()) {
            MainProcessInitializer.init(this);
        }
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, getResources().getString(R.string.um_id), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // Each Logger message goes to both adapters. The first prints thread info and three stack
        // frames, after an offset of seven, under the tag beikezhuanTag. The second uses the
        // default format and reports every priority as loggable.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(3)
                .methodOffset(7)
                .tag("beikezhuanTag")
                .build();


        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });


        // 版本更新
        UpdateCallback callback = new UpdateCallback(this);
        // The shared UpdateConfig singleton is filled once here. One callback object serves both
        // check and download events, and the check URL is the API base URL plus the
        // version-control path with platform=2.
        UpdateConfig updateConfig = UpdateConfig.getConfig();
        updateConfig.setCheckUrl(ApiService.baseUrl + "api/version_control?platform=2");
        updateConfig.setCheckCallback(callback);
        updateConfig.setDownloadCallback(callback);
        updateConfig.setCheckWorker(new UpdateWorker());
        updateConfig.setCheckNotifier(new UpdateCheckNotifier());
        updateConfig.setFileCreator(new UpdateFileCreator());
        updateConfig.setDownloadNotifier(new UpdateDownloadNotifier());
        updateConfig.setInstallStrategy(new UpdateInstallStrategy());
        updateConfig.setParser(new UpdateParser() {
            @Override
            public Update parse(String json) throws Exception {
                // Expects a top-level "data" object; if it is missing, optJSONObject returns null
                // and the next line throws, so parsing fails. The opt getters fall back to an
                // empty string or 0. is_forced_update uses getInt, which throws when the field is
                // absent; a value of 1 means forced, and 0 or any other number means not forced.
                JSONObject data = new JSONObject(json).optJSONObject("data");

                Update update = new Update();
                update.setDownloadUrl(data.optString("download_url"));
                update.setVersionCode(data.optInt("version_code"));
                update.setVersionName(data.optString("version_name"));
                update.setVersionDesc(data.optString("version_desc"));
                // 是否强制更新
                update.setForced(data.getInt("is_forced_update") == 1);
                update.setIgnore(false);

                // As a side effect, every parsed check response writes the open-screen-ad flag to
                // preferences, with 0 when the field is absent.
                int isOpenScreenAd = data.optInt("is_open_screen_ad", 0);
                PreferenceUtils.putInt(MyApplication.getAppContext(), "is_open_screen_ad", isOpenScreenAd);


                return update;
            }
        });

        try {
            // A non-empty id saved under "global_ad_csj" wins over the default id from resources.
            // Any init exception is shown as a toast rather than stopping startup.
            String csj_id = PreferenceUtils.getString(appContext, "global_ad_csj");
            TTAdSdk.init(appContext,
                    new TTAdConfig.Builder()
                            .appId(TextUtils.isEmpty(csj_id) ? getResources().getString(R.string.default_csj) : csj_id)
                            .useTextureView(false) //使用TextureView控件播放视频
                            .appName(getResources().getString(com.qq.e.R.string.app_name))
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                            .debug(true) //开启调试日志
                            .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                            .supportMultiProcess(false)//是否支持多进程，true支持
                            .build());
        } catch (Exception e) {
            ToastUtils2.e(e.getMessage());
        }

        // 定位
        requestLocation();
        initAnalytics();

        // 优量汇广告
        String ylh_id = PreferenceUtils.getString(this, "global_ad_ylh");
        // Same precedence as above: the id stored under "global_ad_ylh" if it is non-empty,
        // otherwise the resource default.
        GDTADManager.getInstance().initWith(appContext, TextUtils.isEmpty(ylh_id) ? getResources().getString(R.string.default_ylh) : ylh_id);

        Logger.wtf("初始化了");

    }

    /**
     * On P and later, a non-main process gets a WebView data directory suffix of its process name
     * plus the current time in milliseconds, so each start of that process uses a new directory.
     * The main process keeps the default. This must run before any WebView exists in the process.
     */
    public final void setupWebViewDataDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = getProcessName(this);
            String pkgName = getPackageName();
            if (!pkgName.equals(process)) {
                // 非主进程使用单独的 WebView 数据目录
                WebView.setDataDirectorySuffix(process + System.currentTimeMillis());
                Logger.wtf("abc你好啊");
            }
        }
    }

}
