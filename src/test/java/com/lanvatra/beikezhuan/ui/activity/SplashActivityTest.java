/*
 * Drives SplashActivity against a BackendServer and checks which screen it starts next, what it
 * stores and what it posts on the default EventBus. launch starts the server with one answer
 * changed, grants the permissions, creates the screen and waits for the first started activity
 * through nextScreen. tearDown stops the server and unregisters the recorder, so neither carries
 * into the next test. Other tests seed preferences first, through logIn or directly, to steer the
 * splash toward the main screen, a splash ad, or the login screen.
 */
package com.lanvatra.beikezhuan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lanvatra.beikezhuan.TestSupport;
import com.lanvatra.beikezhuan.presenter.bean.ActivityEvent;
import com.lanvatra.beikezhuan.presenter.bean.RedPaperEvent;
import com.lanvatra.dingxiangzhuan.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.BackendServer;
import unnamed.ApiService;
import unnamed.PreferenceUtils;
import unnamed.PushHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    /**
     * Kept so a test can check afterwards whether the screen finished itself.
     */
    private SplashActivity splash;

    /**
     * Records the events posted on the default bus.
     */
    public static class Events {
        /**
         * Keeps posting order; the tests read the first entry.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(ActivityEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void on(RedPaperEvent event) {
            posted.add(event);
        }
    }

    private final Events events = new Events();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Only some tests register the recorder, so it is unregistered only when it is registered.
        if (EventBus.getDefault().isRegistered(events)) {
            EventBus.getDefault().unregister(events);
        }
    }

    /**
     * Starts the backend with the default data, one answer replaced (or removed when null), and
     * launches the splash screen with the permissions granted.
     */
    private Intent launch(String path, String answer) throws Exception {
        server = BackendServer.start(ApiService.baseUrl, TestSupport.backendData(path, answer));
        TestSupport.grantPermissions();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return nextScreen();
    }

    private Intent nextScreen() throws InterruptedException {
        // Peeking waits without taking the intent; the get call then takes it, so a later
        // nextScreen waits for the next one.
        TestSupport.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private void logIn() {
        // A token under "xpqod" and a bind value of 0 send the splash to MainActivity, while tests
        // without them end on the login screen.
        PreferenceUtils.putString(app, "xpqod", "token");
        PreferenceUtils.putInt(app, "user_info_is_bind", 0);
    }

    private static String wifi(String key) {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void newUserEndsOnTheLoginScreenWithTheSwitchStored() throws Exception {
        // Puts an entry in one preference file and an old APK in the folder named by
        // R.string.host, so the assertions below can check that the splash removed both.
        app.getSharedPreferences("sp_datalist_sp", 0).edit().putString("k", "v").commit();
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.host));
        File old = new File(folder, "old.apk");
        assertTrue(folder.mkdirs() && old.createNewFile());

        // mloginSwitch 0 is passed on as switchFlag 0 and stored as "loginswitch", and mAmount
        // "0.5" is stored under "acount".
        Intent next = launch("login_switch", "{\"code\":200,\"data\":{\"mloginSwitch\":0,\"mAmount\":\"0.5\"}}");

        assertEquals(WXLoginDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("switchFlag", -1));
        assertEquals(0, PreferenceUtils.getInt(app, "loginswitch"));
        assertEquals("0.5", wifi("acount"));
        assertTrue(splash.isFinishing());
        // A progress dialog was shown and is already dismissed by the time the next screen is
        // started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(app.getSharedPreferences("sp_datalist_sp", 0).contains("k"));
        assertFalse(old.exists());
        // The ad ids arrive through a separate request, so the test waits until "global_ad" is
        // stored before reading the ids taken from the default data.
        TestSupport.runUntil(() -> !wifi("global_ad").isEmpty());
        assertEquals("local-csj-app-id", wifi("global_ad_csj"));
        assertEquals("local-ylh-app-id", wifi("global_ad_ylh"));
    }

    @Test
    public void failedLoginSwitchOpensTheLoginScreenWithSwitchOne() throws Exception {
        // With the login_switch answer removed the request fails, and the splash falls back to
        // switchFlag 1 and "acount" "1".
        Intent next = launch("login_switch", null);
        assertEquals(WXLoginDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("switchFlag", -1));
        assertEquals("1", wifi("acount"));
    }

    @Test
    public void blankAdIdsKeepTheStoredOnes() throws Exception {
        PreferenceUtils.putString(app, "global_ad_csj", "old-csj");
        // A blank csj id leaves the stored "old-csj" in place while the ylh id is replaced, and
        // "global_ad" still reads back empty after this answer.
        launch("api/home/global_ad", "{\"code\":200,\"data\":{\"csj\":\"\",\"ylh\":\"new-ylh\",\"list\":[]}}");
        TestSupport.runUntil(() -> wifi("global_ad_ylh").equals("new-ylh"));
        assertEquals("old-csj", wifi("global_ad_csj"));
        assertEquals("", wifi("global_ad"));
    }

    @Test
    public void signedInUserOpensTheMainScreenWithPushExtrasAndTheRedPacket() throws Exception {
        logIn();
        // The stored boolean under the user id "u1" together with "acount" 8.8 in the
        // WoWifiPreference file leads the splash to post a RedPaperEvent carrying that amount.
        PreferenceUtils.putString(app, "user_we_chat_id", "u1");
        PreferenceUtils.putBoolean(app, "u1", true);
        PreferenceUtils.putStringToFile(app, "acount", "8.8", "WoWifiPreference");
        EventBus.getDefault().register(events);
        Bundle bundle = new Bundle();
        bundle.putString("id", "7");
        server = BackendServer.start(ApiService.baseUrl);
        TestSupport.grantPermissions();
        Intent launcher = new Intent(app, SplashActivity.class)
                .putExtra("is_from_push", true).putExtra("push_message_bundle", bundle);
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_push", false));
        assertEquals("7", next.getBundleExtra("push_message_bundle").getString("id"));
        assertEquals("8.8", ((RedPaperEvent) events.posted.get(0)).amount);
    }

    @Test
    public void leavingBeforeTheDelayOpensNoScreen() throws Exception {
        logIn();
        server = BackendServer.start(ApiService.baseUrl);
        TestSupport.grantPermissions();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The screen is destroyed at once, and then 6 s of looper time pass with no screen
        // started, so the delayed start must not outlive the splash.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void gdtSplashAdPlaysThenOpensTheMainScreen() throws Exception {
        assertSplashAdPlays(2, "SplashAD", "fetchAndShowIn posId=slot-2");
    }

    @Test
    public void pangleSplashAdPlaysThenOpensTheMainScreen() throws Exception {
        assertSplashAdPlays(1, "TTAdNative", "loadSplashAd codeId=slot-1");
    }

    private void assertSplashAdPlays(int resource, String tag, String request) throws Exception {
        logIn();
        // The ad switch is on, and a stored ad list with one entry whose resource number (1 or 2)
        // chooses the SDK; the backend serves the same list wrapped in "data".
        PreferenceUtils.putInt(app, "is_open_screen_ad", 1);
        String ad = "{\"csj\":\"c\",\"ylh\":\"y\",\"list\":[{\"resource\":" + resource + ",\"adId\":\"slot-" + resource + "\"}]}";
        PreferenceUtils.putString(app, "global_ad", ad);
        server = BackendServer.start(ApiService.baseUrl, TestSupport.backendData("api/home/global_ad", "{\"data\":" + ad + "}"));
        TestSupport.grantPermissions();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.splash_container);

        // Waits until the ad view is added to the container; the first line under the SDK's tag
        // names the requested slot, no screen has started yet, and the main screen follows once
        // the ad is done.
        TestSupport.runUntil(() -> container.getChildCount() > 0);
        assertEquals(request, ShadowLog.getLogsForTag(tag).get(0).msg);
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionFinishesWithAToast() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no permissions granted, setup asks for them, which the shadow records as a
        // started-for-result intent; the answer denies only the first name.
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, answer);
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The five names match TestSupport.PERMISSIONS.
        assertEquals(5, names.length);
        assertEquals("权限未授予，请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushMessagePostsAnActivityEventOnlyWhenAsked() {
        EventBus.getDefault().register(events);
        // Only the last message posts an event: "pdd_help" "0", an empty "e" and text that is not
        // JSON post nothing. Only create() runs for each screen.
        for (String message : new String[]{"{\"pdd_help\":\"0\",\"e\":\"x\"}", "{\"pdd_help\":\"1\",\"e\":\"\"}",
                "not json", "{\"pdd_help\":\"1\",\"e\":\"open\"}"}) {
            Robolectric.buildActivity(SplashActivity.class,
                    new Intent(app, SplashActivity.class).putExtra(PushHelper.EXTRA_MESSAGE, message)).create();
        }
        assertEquals(1, events.posted.size());
        assertEquals("open", ((ActivityEvent) events.posted.get(0)).e);
    }
}
