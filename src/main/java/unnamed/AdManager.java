/*
 * Loads template (express) banner-style ads from two ad SDKs, the TT one
 * (com.bytedance.sdk.openadsdk) and the GDT one (com.qq.e), into a caller-supplied FrameLayout,
 * and loads reward videos from both that start playing on their own once ready. Every load call is
 * asynchronous: results arrive in SDK callbacks, which write the shared fields (current ad
 * objects, the cached slot, the show-once flag) and report back through the optional
 * AdEventListener. Express ad views replace whatever the container holds, so the container carries
 * at most one ad view at a time. Call destroyAds when the host screen goes away to release the
 * express ad views.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lanvatra.beikezhuan.ui.activity.BaseMVPCompatActivity;
import com.orhanobut.logger.Logger;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 穿山甲与广点通模板广告、激励视频广告的加载与展示
 */
public class AdManager {

    /**
     * Tag passed to most LogUtils calls here, so filtering on it shows express ad and download
     * events; the reward video callbacks log through other overloads and tags.
     */
    public static final String LOG_TAG = "h30";

    // 广告对象
    public TTNativeExpressAd ttNativeExpressAd;

    // 广点通模板广告
    public NativeExpressADView nativeExpressView;
    /**
     * Created lazily by the first loadGdtExpressAd call and reused after that, so the code id and
     * width given on later calls are ignored.
     */
    public NativeExpressAD nativeExpressAd;

    /**
     * Built once by the first loadTtExpressAd call; later calls reuse it, so a different codeId or
     * width passed afterwards has no effect. The reward video loaders build their own local slots
     * and never touch this field.
     */
    public AdSlot adSlot;
    /**
     * Replaced on every TT load call, express or reward.
     */
    public TTAdNative adNative;
    /**
     * Carries the TT reward video from the load callback to the cached callback, which shows it
     * and then sets it back to null so it plays once.
     */
    public TTRewardVideoAd rewardVideoAd;

    // 点击监听
    public AdEventListener listener;

    // 广点通
    public RewardVideoAD gdtRewardVideoAd;
    /**
     * Guards the GDT reward video so it is shown only once per load even though both the load and
     * the cached callbacks try to show it; reset to false just before each loadAD.
     */
    public boolean adShown = false;

    /**
     * Target for express ad views from both SDKs; its existing children are removed before a new
     * ad view is added.
     */
    public FrameLayout container;
    /**
     * Used to create SDK objects and read preferences; the TT reward video paths cast it to
     * Activity, so it must be an Activity for those calls or a ClassCastException follows.
     */
    public Context context;

    /**
     * Leaves the listener null, so no click, close or error events are reported until
     * setOnClickListener is called.
     */
    public AdManager(Context context, FrameLayout container){
        this.context = context;
        this.container = container;
    }

    /**
     * Same as the two-argument form but registers the event listener straight away through
     * setOnClickListener.
     */
    public AdManager(Context context, FrameLayout container, AdEventListener listener){
        this.context = context;
        this.container = container;
        setOnClickListener(listener);
    }

    /**
     * Attaches callbacks to a loaded TT express ad; must run before render() so that
     * onRenderSuccess is in place to put the rendered view into the container. Clicks are
     * forwarded to the listener, while show and download events are only logged.
     */
    public final void bindExpressListeners(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.i(LOG_TAG, "广告被点击");
                if(listener != null){
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.i(LOG_TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            // The ad view reaches the screen only through this callback; if rendering fails
            // nothing is added and the container keeps its previous content.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtils.i(LOG_TAG, "渲染成功");
                // 渲染成功后将广告 view 居中加入容器
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;

                // Clearing first keeps a single ad in the container, so a reload swaps the old ad
                // out instead of stacking a second view under it.
                if (container.getChildCount() > 0){
                    container.removeAllViews();
                }
                container.addView(view, params);
            }
        });

        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Ads whose interaction type is not a download get no download listener; only
            // download-type ads report install progress.
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.i(LOG_TAG, "点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.i(LOG_TAG, "下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.i(LOG_TAG, "下载失败，点击重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.i(LOG_TAG, "点击安装");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.i(LOG_TAG, "安装完成，点击图片打开");
            }
        });
    }

    /**
     * Releases the native resources of the current GDT and TT express ads; the fields keep their
     * references and the views stay in the container.
     */
    public void destroyAds(){
        if (nativeExpressView != null){
            nativeExpressView.destroy();
        }

        if (ttNativeExpressAd != null){
            ttNativeExpressAd.destroy();
        }
    }


    /**
     * Requests TT express ads; the flow is load, then on success bind listeners and render, then
     * onRenderSuccess adds the view to the container.
     */
    public void loadTtExpressAd(String codeId, int width){
        adNative = TTAdManagerHolder.get().createAdNative(context);

        // A width of 0 means the caller gave none; 640 is used for both the express view width and
        // the image width, so width 0 yields accepted sizes 640x0 and 640x320.
        if (width == 0) {
            width = 640;
        }

        // Only the first call builds the slot, so the codeId and width of later calls are not
        // used.
        if (adSlot == null){
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(3)
                    .setExpressViewAcceptedSize(width, 0)
                    .setImageAcceptedSize(width, 320)
                    .build();
        }

        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Up to three ads are requested by the slot, but only the first one returned is
                // bound and rendered; the rest are dropped.
                ttNativeExpressAd = list.get(0);
                bindExpressListeners(ttNativeExpressAd);
                ttNativeExpressAd.render();
            }
        });
    }

    /**
     * 设置视频播放行为
     *
     * @param videoPolicy
     * 1 包括wifi和移动网络下的自动播放；
     * 0 仅wifi环境下自动播放；
     * 2 手动点击播放
     */
    public int getPlayPolicy(int videoPolicy, Context context) {
        // Maps a policy code to an autoplay value: 1 stays 1, 2 stays 2, and 0 becomes 1 on a
        // connected Wi-Fi network or 2 otherwise. For example, input 0 on mobile data returns 2,
        // meaning tap to play.
        if (1 == videoPolicy) {
            return 1;

        } else if (0 == videoPolicy) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 设置只有在wifi下才会自动播放,其余网络下需要点击才可播放（流量模式判断）
            NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {// 是wifi联接状态
                return 1;
            } else {
                return 2;
            }
        } else if (2 == videoPolicy) {
            return 2;
        }
        // Any code other than 0, 1 or 2 falls through to 0.
        return 0;
    }

    /**
     * Lazily builds the GDT loader on the first call and then asks for ads; the result lands in
     * onADLoaded.
     */
    public void loadGdtExpressAd(String codeId, int width){
        if (nativeExpressAd == null) {
            initGdtExpressAd(codeId, width);
        }
        // Three ads are requested, but onADLoaded only ever keeps the first one in the list.
        nativeExpressAd.loadAD(3);
    }

    /**
     * Builds the GDT express loader and its callbacks, and sets the video play policy to 1,
     * autoplay on any network, because getPlayPolicy(1, ...) returns 1 without checking the
     * connection.
     */
    public final void initGdtExpressAd(String codeId, int width) {
        if (width == 0) width = ADSize.FULL_WIDTH;

        // Width 0 becomes ADSize.FULL_WIDTH; height is always left to the SDK through AUTO_HEIGHT.
        final ADSize adSize = new ADSize(width, ADSize.AUTO_HEIGHT);

        nativeExpressAd = new NativeExpressAD(context, adSize, codeId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                LogUtils.i(LOG_TAG,"onADLoaded--" + list.get(0));
                // The previous ad view is destroyed before being replaced, so each reload frees
                // the old view instead of leaking it.
                if (nativeExpressView != null){
                    nativeExpressView.destroy();
                }
                // Unlike the TT path, the view is added to the container right after render()
                // rather than waiting for onRenderSuccess, which only logs.
                nativeExpressView = list.get(0);
                nativeExpressView.render();

                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;

                if (container.getChildCount() > 0){
                    container.removeAllViews();
                }

                container.addView(nativeExpressView, params);
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtils.i(LOG_TAG,"onNoAD--" + adError.getErrorMsg());
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADClosed--");
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADClicked--");

                if (listener != null){
                    listener.onAdClick();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADExposure--");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADLeftApplication--");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADOpenOverlay--");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onADCloseOverlay--");
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onRenderFail--");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                LogUtils.i(LOG_TAG,"onRenderSuccess--");
            }
        });
        // 设置本广告位的自动播放策略
        nativeExpressAd.setVideoPlayPolicy(getPlayPolicy(1, context));
        nativeExpressAd.setMinVideoDuration(0);// 视频广告最短时长
        nativeExpressAd.setMaxVideoDuration(0);
    }

    /**
     * Sets the single receiver for click, close and error events; passing null silences them all.
     */
    public void setOnClickListener(AdEventListener listener){
        this.listener = listener;
    }

    // 加载穿山甲激励视频广告，带dialog
    public void loadTtRewardVideoWithDialog(final BaseMVPCompatActivity activity, String codeId){
        TTAdManagerHolder.get();
        // 创建 TTAdNative 对象
        adNative = TTAdManagerHolder.get().createAdNative(context);

        // The user id saved under this preference key is sent with the slot so the SDK can attach
        // the reward to that user.
        String userId = PreferenceUtils.getString(context, "user_we_chat_id");
        // Local slot that shadows the adSlot field, so reward video settings never leak into the
        // express ad slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位Id
                .setSupportDeepLink(true)
                .setRewardName("双倍奖励激励") // 奖励的名字
                .setRewardAmount(1) // 奖励的数量
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setUserID(userId) //用户id
                .setMediaExtra("media_extra") //附加参数
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();


        // 创建广告 请求广告
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.k("Callback --> onError: " + code + ", " + message);
                // The wait dialog is hidden on every outcome, error, load or cache, so it never
                // stays up after the request ends.
                activity.hideWaitDialog();
                if (listener != null){
                    listener.onAdError(2);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                activity.hideWaitDialog();
                LogUtils.k("Callback --> onRewardVideoAdLoad");
                // Stored in the field because the video is shown later, in onRewardVideoCached,
                // not at load time.
                rewardVideoAd = ad;
                rewardVideoAdListen();
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.k("Callback --> onRewardVideoCached");
                // 隐藏dialog
                activity.hideWaitDialog();

                // Showing only happens after caching, and the field is cleared right after, so a
                // repeated cached callback logs a message instead of playing the same ad again.
                if (rewardVideoAd != null) {
                    // context is cast to Activity here; a non-Activity context makes this throw.
                    rewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    rewardVideoAd = null;
                } else {
                    LogUtils.i(LOG_TAG, "请先加载广告");
                }
            }
        });
    }


    /**
     * Same TT reward video flow as the dialog variant without the activity wait dialog; instead,
     * it sends code 1 to the listener when the video is cached.
     */
    public void loadTtRewardVideo(String codeId){
        TTAdManagerHolder.get();
        // 创建 TTAdNative 对象
        adNative = TTAdManagerHolder.get().createAdNative(context);

        String userId = PreferenceUtils.getString(context, "user_we_chat_id");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 广告位Id
                .setSupportDeepLink(true)
                .setRewardName("双倍奖励激励") // 奖励的名字
                .setRewardAmount(1) // 奖励的数量
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setUserID(userId) //用户id
                .setMediaExtra("media_extra") //附加参数
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();


        // 创建广告 请求广告
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.k("Callback --> onError: " + code + ", " + message);
                if (listener != null){
                    listener.onAdError(2);
                }
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                LogUtils.k("Callback --> onRewardVideoAdLoad");
                rewardVideoAd = ad;
                rewardVideoAdListen();
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.k("Callback --> onRewardVideoCached");

                // Code 1 is sent on the success path, just before the video is shown, so the
                // listener's onAdError receives 1 for cached and 2 for failed loads.
                if (listener != null){
                    listener.onAdError(1);
                }

                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    rewardVideoAd = null;
                } else {
                    LogUtils.i(LOG_TAG, "请先加载广告");
                }
            }
        });
    }

    // 穿山甲激励视频交互与下载监听
    private void rewardVideoAdListen() {

        // Must be called only after rewardVideoAd has been set, as both load callbacks do; closing
        // the video is the only event forwarded to the listener, the rest are logged.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                LogUtils.i("Callback --> rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.i("Callback --> rewardVideoAd bar click");
            }

            // Fires when the user dismisses the video, whether or not the reward was verified.
            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                LogUtils.i("Callback --> rewardVideoAd close");
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
                LogUtils.i("Callback --> rewardVideoAd complete");

            }

            @Override
            public void onVideoError() {
                LogUtils.k("Callback --> rewardVideoAd error");
            }

            //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // The reward result is only logged; nothing is passed to the listener.
                String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName;
                LogUtils.k("Callback --> " + logString);
            }

            @Override
            public void onSkippedVideo() {
                LogUtils.k("Callback --> rewardVideoAd has onSkippedVideo");
            }

        });

        // Download progress of download-type reward ads is logged under the separate tag DML as
        // well as LOG_TAG.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.i("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                LogUtils.i(LOG_TAG, "下载中，点击下载区域暂停");
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.i("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                LogUtils.i(LOG_TAG, "下载暂停，点击下载区域继续");

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.i("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                LogUtils.i(LOG_TAG, "下载失败，点击下载区域重新下载");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.i("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                LogUtils.i(LOG_TAG, "下载完成，点击下载区域重新下载");

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.i("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                LogUtils.i(LOG_TAG, "安装完成，点击下载区域打开");

            }

            @Override
            public void onIdle() {
            }
        });
    }



    // 加载广点通激励视频，带dialog
    public void loadGdtRewardVideoWithDialog(final BaseMVPCompatActivity activity, String codeId){
        // Delegates to createGdtRewardVideoWithDialog, so each call builds a new RewardVideoAD
        // rather than reusing gdtRewardVideoAd.
        createGdtRewardVideoWithDialog(activity, codeId);
    }


    /**
     * Delegates to createGdtRewardVideo; each call replaces gdtRewardVideoAd with a new loader.
     */
    public void loadGdtRewardVideo(String codeId){
        createGdtRewardVideo(codeId);
    }

    // 创建并加载广点通激励视频，带dialog
    public final void createGdtRewardVideoWithDialog(final BaseMVPCompatActivity activity, String codeId) {
        // Builds a new GDT reward video loader with callbacks that show the video as soon as it is
        // either loaded or cached, whichever comes first, and hide the activity's wait dialog once
        // the ad shows or fails.
        gdtRewardVideoAd = new RewardVideoAD(context, codeId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                Logger.wtf("优量汇激励视频:onADLoad");
                // The first of onADLoad and onVideoCached to run shows the ad and sets adShown, so
                // the second one does nothing.
                if (!adShown) {
                    gdtRewardVideoAd.showAD();
                    adShown = true;
                }
            }

            @Override
            public void onVideoCached() {
                Logger.wtf("优量汇激励视频:onVideoCached");
                if (!adShown) {
                    gdtRewardVideoAd.showAD();
                    adShown = true;
                }
            }

            // The wait dialog is hidden on display here rather than on load, unlike the TT dialog
            // variant.
            @Override
            public void onADShow() {
                Logger.wtf("优量汇激励视频:onADShow");
                // 隐藏dialog
                activity.hideWaitDialog();
            }

            @Override
            public void onADExpose() {
                Logger.wtf("优量汇激励视频:onADExpose");
            }

            @Override
            public void onReward() {
                Logger.wtf("优量汇激励视频:onReward");
            }

            @Override
            public void onADClick() {
                Logger.wtf("优量汇激励视频:onADClick");
            }

            @Override
            public void onVideoComplete() {
                Logger.wtf("优量汇激励视频:onVideoComplete");
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                Logger.wtf("优量汇激励视频:onADClose");
            }
            @Override
            public void onError(AdError adError) {
                // On failure the dialog is hidden and code 2 is sent to the listener.
                activity.hideWaitDialog();
                Logger.wtf(String.format("优量汇激励视频:onError--code:%s---msg:%s", adError.getErrorCode(), adError.getErrorMsg()));
                if (listener != null){
                    listener.onAdError(2);
                }
            }

        }, true);

        // 开始拉取广点通广告
        adShown = false;
        // adShown has to be reset before loadAD because the callbacks read it; leaving it true
        // from a previous load would keep the new video from being shown.
        gdtRewardVideoAd.loadAD();
    }

    // 创建并加载广点通激励视频
    public final void createGdtRewardVideo(String codeId) {
        // Same GDT reward video flow as the dialog variant without the wait dialog; the listener
        // receives code 1 when the video is cached and code 2 on error.
        gdtRewardVideoAd = new RewardVideoAD(context, codeId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                Logger.wtf("优量汇激励视频:onADLoad");
                if (!adShown) {
                    gdtRewardVideoAd.showAD();
                    adShown = true;
                }
            }

            @Override
            public void onVideoCached() {
                Logger.wtf("优量汇激励视频:onVideoCached");
                if (!adShown) {
                    gdtRewardVideoAd.showAD();
                    adShown = true;
                }
                // Code 1 is sent on every cached callback, even when the video was already shown
                // from onADLoad.
                if (listener != null){
                    listener.onAdError(1);
                }
            }

            @Override
            public void onADShow() {
                Logger.wtf("优量汇激励视频:onADShow");
            }

            @Override
            public void onADExpose() {
                Logger.wtf("优量汇激励视频:onADExpose");
            }

            @Override
            public void onReward() {
                Logger.wtf("优量汇激励视频:onReward");
            }

            @Override
            public void onADClick() {
                Logger.wtf("优量汇激励视频:onADClick");
            }

            @Override
            public void onVideoComplete() {
                Logger.wtf("优量汇激励视频:onVideoComplete");
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                Logger.wtf("优量汇激励视频:onADClose");
            }
            @Override
            public void onError(AdError adError) {
                Logger.wtf(String.format("优量汇激励视频:onError--code:%s---msg:%s", adError.getErrorCode(), adError.getErrorMsg()));

                if (listener != null){
                    listener.onAdError(2);
                }
            }

        }, true);

        // 开始拉取广点通广告
        adShown = false;
        // Starts the request; the show happens later in onADLoad or onVideoCached.
        gdtRewardVideoAd.loadAD();
    }

    /**
     * Callback contract for users of this class: onAdClick comes from express ad clicks on both
     * SDKs, and onAdClose from closing a reward video.
     */
    public interface AdEventListener{
        void onAdClick();

        void onAdClose();

        /**
         * Used with 1 when a reward video is cached in the non-dialog loaders and 2 when a reward
         * video load fails in any of the four loaders.
         */
        void onAdError(int code);
    }
}
