/*
 * Process-wide singleton that sets up the ad task SDK and hands task requests to helper objects.
 * Construction keeps the application context and builds the task handler and dispatcher. On
 * Android 10 and up, when no OAID is cached, it fetches one asynchronously; a fetched OAID is
 * stored and triggers saveUserAndInit with the saved account fields, which initialises the
 * dispatcher. It then registers a package-change receiver and starts the X5 web engine. Later
 * calls save user data to preferences, query task state over HTTP, and turn an app ad into an
 * AppInfo that AppLauncher launches before the task handler tracks it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bun.miitmdid.core.JLibrary;
import com.mdad.sdk.mduisdk.AppInfo;
import com.mdad.sdk.mduisdk.AsoWebViewActivity;
import com.mdad.sdk.mduisdk.PackageReceiver;
import com.mdad.sdk.mduisdk.TipActivity2;
import com.mdad.sdk.mduisdk.common.AdData;
import com.mdad.sdk.mduisdk.common.AdInfo;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference
     * before construction has finished.
     */
    public static volatile SdkManager instance;

    public Context appContext;

    public TaskManager taskManager;
    public TaskStateListener taskListener;
    public UserInfoHolder userInfo;
    public TaskCallback taskCallback;
    public DownloadListenerHolder downloadListener;


    public static String version = "3.1.0.15";


    public boolean ready = false;

    /**
     * Final. getAdDataMap returns this same map, so every caller reads and changes one shared
     * instance.
     */
    public final Map<String, AdData> adDataMap = new HashMap<>();


    public TaskDispatcher taskDispatcher;
    public AppTaskHandler taskHandler;

    /**
     * Set by the X5 pre-init callback: true when the X5 web view core is in use, false when the
     * system web view is.
     */
    public static boolean x5ViewReady = false;

    public static boolean debugEnabled = false;

    public static boolean sdkReady = false;

    /**
     * Steps run in this order: task handler and dispatcher, OAID check, posted toast setup,
     * package receiver, X5 init, then SdkInitHelper.postInit.
     */
    public SdkManager(Context context) {

        // Only the application context is kept, so the singleton does not hold on to an Activity
        // passed in as context.
        this.appContext = context.getApplicationContext();
        Logger2.context = appContext;

        PrefsHelper prefs = PrefsHelper.getInstance(appContext);
        // Only an empty or missing cached value starts the OAID lookup below; a cached value skips
        // it entirely.
        String oaidCached = prefs.getString(PrefKeys.OAID_KEY);

        // 初始化任务处理器
        // Created before the OAID lookup: its callback may come on another thread at once and
        // call saveUserAndInit, which needs the dispatcher.
        taskHandler = new AppTaskHandler(appContext);
        taskDispatcher = new TaskDispatcher();




        if (TextUtils.isEmpty(oaidCached)) {


            try{
                int sdkInt = Build.VERSION.SDK_INT;
                // Only Android 10 (API 29) and above fetch the OAID; older releases just log their
                // SDK level.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    SdkInitHelper.preInit(context);
                    JLibrary.InitEntry(context.getApplicationContext());

                    OaidFetcher oaidFetcher = new OaidFetcher();
                    oaidFetcher.fetch(context, new OaidFetcher.OaidCallback() {
                        @Override
                        public void onIdsAvailed(boolean support, String oaid) {
                            Logger2.error("hyw","support: "+support+" OnIdsAvailed: " + oaid+"   thread:"+Thread.currentThread().getName());
                            // Nothing is stored unless the device reports support and returns a
                            // non-empty OAID.
                            if(support&&!TextUtils.isEmpty(oaid)){
                                PrefsHelper prefs = PrefsHelper.getInstance(appContext);
                                prefs.putString(PrefKeys.OAID_KEY,oaid);
                                // Trace of the argument order: account is passed as userId and
                                // token as account, and saveUserAndInit writes them back under
                                // ACCOUNT_KEY and TOKEN_KEY, so all three values are rewritten
                                // unchanged.
                                String account = prefs.getString(PrefKeys.ACCOUNT_KEY);
                                String nickname = prefs.getString(PrefKeys.NICKNAME_KEY);
                                String token = prefs.getString(PrefKeys.TOKEN_KEY);
                                Context ctx = appContext;
                                if (ctx != null) {
                                    // No callback is passed. taskDispatcher already exists here
                                    // because it was created before the fetch began.
                                    saveUserAndInit(ctx, account, nickname, token, null);
                                }
                            }
                        }
                    });
                }else{
                    String logMessage = "系统版本<10 ,不初始化获取oaid:" + sdkInt;
                    Logger2.info("hyw", logMessage);
                }

            }catch (Exception e){
                // A failure in the OAID setup is only printed; the constructor goes on with the
                // remaining steps.
                e.printStackTrace();
            }






        }




        // Posted to the main looper, so it runs after the constructor returns and not inside it,
        // even when the constructor itself is on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 在主线程执行，确保 Toast 正常显示
                ToastUtil.init(appContext);


            }
        });
        // The null check inside registerPackageReceiver keeps a second call from registering
        // another receiver.
        registerPackageReceiver();
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
                x5ViewReady = isX5;
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        // x5内核初始化接口
        QbSdk.initX5Environment(context.getApplicationContext(), cb);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){

            int tbsVersion = QbSdk.getTbsVersion(context);
            // On Android 10 and up, a TBS version below 45114 (for example 45000) forces the
            // system web view; on older releases the X5 core is used whatever its version.
            if(tbsVersion<45114){
                QbSdk.forceSysWebView(); // 强行使用系统webview
            }
        }

        // Runs last, after the X5 environment and the receiver are set up.
        SdkInitHelper.postInit();



    }

    public static SdkManager getInstance(Context context) {
        // The first check avoids taking the lock once an instance exists. The second, inside the
        // lock, stops two threads that both saw null from each building one. Only the first
        // caller's context is ever used.
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager(context);
                }
            }
        }
        return instance;
    }

    public Map<String, AdData> getAdDataMap() {

        return adDataMap;

    }

    /**
     * Only a reply whose code field is 1 reaches callback.onSuccess, with the string "1". A
     * missing code reads as -1 and, like any other code or a null result, produces no callback at
     * all. Unparsable JSON goes to onError.
     */
    public void queryTaskState(Context context, final ResultCallback callback, String userId, String nickname, String token) {
        String url = UrlBuilder.buildTaskStateUrl(context, userId, token, nickname);
        HttpClient.get(url, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject res = new JSONObject(result);
                        int code = res.optInt("code", -1);
                        if (callback != null) {
                            if (code == 1) {
                                callback.onSuccess(code + "");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
    // 注册广播接收器
    public final void registerPackageReceiver() {
        if (packageReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");

            packageReceiver = new PackageReceiver();
            appContext.registerReceiver(packageReceiver, filter);
        }
    }
    /**
     * Null until the first registerPackageReceiver call, which sets it once.
     */
    public PackageReceiver packageReceiver;

    public void clearCache(){
        if (appContext != null) {
            CacheManager cacheManager = CacheManager.getInstance(appContext);
            cacheManager.clear();
        }
    }
    public void setDebugEnabled(boolean enable) {
       // The flag is static, so the setting applies across the whole process, not only to this
       // instance.
       debugEnabled = enable;
    }




    public TaskManager getTaskManager() {
        return taskManager;
    }

    public TaskStateListener getTaskListener() {
        return taskListener;
    }

    public UserInfoHolder getUserInfo() {
        return userInfo;
    }


    public void setTaskStateListener(TaskStateListener listener) {
        this.taskListener = listener;
    }

    public DownloadListenerHolder getDownloadListener() {

        return downloadListener;
    }

    public TaskCallback getTaskCallback() {
        return taskCallback;
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    /**
     * 开始执行一个任务
     */
    public void dispatchTask(Activity activity, AdTask task, int flag) {
        // A null task is dropped without any callback or message.
        if (task == null) return;

        // 委托给 TaskDispatcher 处理
        taskDispatcher.dispatch(activity, task, flag,-1);
    }

    /**
     * 保存用户登录信息
     */
    public void saveUserAndInit(Context context, String userId, String nickname, String account, ResultCallback callback) {

        // userId is stored under ACCOUNT_KEY and account under TOKEN_KEY. All three are written
        // before taskDispatcher.init runs.
        PrefsHelper.getInstance(context).putString(PrefKeys.ACCOUNT_KEY, userId);
        PrefsHelper.getInstance(context).putString(PrefKeys.NICKNAME_KEY, nickname);
        PrefsHelper.getInstance(context).putString(PrefKeys.TOKEN_KEY, account);
        taskDispatcher.init(context, callback);


    }

    public void openWeChatTask(Activity context, AdData adData) {
        String toastMsg;
        // Both failure paths only show a toast: a missing app package or null adData never reaches
        // the task handler.
        if(AppUtil.isAppInstalled(context, "com.tencent.mm")){//手机已经安装
            if (adData != null) {
                taskHandler.handleWeChatTask(adData);
            } else {
                toastMsg = "数据异常";
                ToastUtil.showToast(context, toastMsg);
            }
        }else{
            toastMsg = "微信没有安装";
            ToastUtil.showToast(context, toastMsg);
        }

    }

    public void openOrDownloadApp(Activity context, AdInfo.AppAd appInfo, int taskType) {
        try {
            // On Lollipop and later, a special device without the permission opens TipActivity2
            // and stops here; other devices skip this check.
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP && AppUtil.isSpecialDevice(context)) {
                if (!AppUtil.hasPermission(context)) {
                    TipActivity2.start(context, false);
                    return;
                }
            }
            if (!HttpClient.isNetworkAvailable(context)) {

                ToastUtil.showToast(context, "网络异常");

                return;
            }

            AppInfo info = new AppInfo();
            info.setPackageName(appInfo.getPackageName());
            info.setId(appInfo.getId());

            int duration;
            // taskType 1 uses the sign duration and any other value uses the normal duration. The
            // same taskType is stored through setIsSignTask.
            if (taskType == 1) {
                duration = appInfo.getSignDuration();

            }else{
                duration =appInfo.getDuration();
            }

            info.setFirstOpen(true);
            info.setDuration(duration);
            // The activity string is comma-separated: "A,B" becomes the list [A, B]. An empty
            // string leaves the activity list unset.
            if (!TextUtils.isEmpty(appInfo.getActivities())) {
                String[] actArray = appInfo.getActivities().split(",");
                ArrayList<String> acts = new ArrayList<String>();
                for (int i = 0; i < actArray.length; i++) {
                    acts.add(actArray[i]);
                }
                info.setActivities(acts);
            }
            info.setIsSignTask(taskType);
            info.setFrom(appInfo.getFrom());
            info.setType(appInfo.getType());
            info.setName(appInfo.getName());
            info.setGuide_img(appInfo.getGuideImg());
            info.setButtonName(appInfo.getButtonName());
            String taskDesc = appInfo.getDesc();
            // An empty description falls back to getFallbackDesc. The prefixed form goes to
            // setDesc and the bare text to setRawDesc.
            if(TextUtils.isEmpty(taskDesc)){
                taskDesc = appInfo.getFallbackDesc();
            }
            info.setDesc("当前体验的任务为："+"["+appInfo.getName()+"] "+taskDesc);


            info.setRawDesc(taskDesc);
            info.setPrice(appInfo.getPrice());
            if (AppLauncher.getCurrentApp() != null && AppLauncher.getCurrentApp().getPackageName().equals(appInfo.getPackageName())) {

            }
            info.setuPrice(""+appInfo.getUPrice());
            info.setExdw(appInfo.getExdw());
            info.setPriceAll(appInfo.getPriceAll());

            // The app is launched before the task handler sees the ad.
            AppLauncher.launch(context, info);
            taskHandler.handleAppTask(context, appInfo);

        } catch (Exception e) {
            Logger2.error("hyw","openOrDownLoadApps install Exception:"+e.getMessage());
            ToastUtil.showToast(appContext, "任务不支持当前设备:"+e.getMessage());
        }
    }


    /**
     * 打开资讯任务列表（webview 展示）
     */
    public void openNewsTaskList(Activity context) {
        UrlBuilder.requireNonNull(context, "activity");
        PrefsHelper prefs = PrefsHelper.getInstance(context);
        String url = UrlBuilder.buildNewsUrl(context);
        // When no title is stored, the default title is used.
        String title = prefs.getString(PrefKeys.TITLE_KEY, "愉悦赚");
        AsoWebViewActivity.openNewsTaskList(context, url, title, -1, false);
    }



    public void setDownloadListener(DownloadListenerHolder listener) {

        downloadListener = listener;

    }

    /**
     * 保存app userId
     */

    public void saveUserId(String userId) {
        // Uses appContext, so no context argument is needed. The value goes under USER_ID_KEY,
        // which is separate from the ACCOUNT_KEY that saveUserAndInit writes.
        PrefsHelper.getInstance(appContext).putString(PrefKeys.USER_ID_KEY, userId);
    }

}
