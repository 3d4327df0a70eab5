/*
 * Walks the app from its launcher screen to the main screen and a little beyond, printing what
 * appears. launch seeds the signed-in preferences, opens the launcher intent and then polls report
 * through TestSupport.runUntil. report prints any new toast or dialog, and it opens each newly
 * started intent through open. open builds the activity in full and flags mainShown when the
 * screen is MainActivity.
 */
package com.lanvatra.beikezhuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.lanvatra.beikezhuan.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;
import unnamed.ApiService;
import unnamed.PreferenceUtils;

/**
 * Starts the app on Robolectric, its host here, with the stand-in backend of stubs/ on this
 * machine: grants the permissions, launches the manifest's launcher screen through the manifest's
 * application and prints each screen that opens, each toast and each dialog, until the main
 * screen shows. Kept out of the test run; run it by name: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Number of toasts already seen; if several appear between two calls, only the latest text is
     * printed.
     */
    private int toasts;
    /**
     * The dialog last printed, compared by identity so each dialog is printed once.
     */
    private AlertDialog dialog;
    /**
     * Set once MainActivity opens and never cleared, which ends the first polling loop.
     */
    private boolean mainShown;

    @Test
    public void launch() throws Exception {
        // Listens at ApiService.baseUrl so the app's requests reach it, and is stopped in finally
        // even when runUntil throws after its 10 s limit.
        BackendServer server = BackendServer.start(ApiService.baseUrl);
        try {
            TestSupport.grantPermissions();
            // The login screen is not part of this code: leave what a signed-in user has.
            PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "xpqod", "token");
            PreferenceUtils.putInt(RuntimeEnvironment.getApplication(), "user_info_is_bind", 0);
            open(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
            // The first loop ends when the main screen shows; the second keeps reporting for about
            // 2 s more of real time to catch what the main screen does after opening.
            TestSupport.runUntil(this::report);
            long end = System.currentTimeMillis() + 2_000;
            TestSupport.runUntil(() -> report() && System.currentTimeMillis() > end);
        } finally {
            server.stop();
        }
    }

    /**
     * Prints what appeared since the last call and opens a started screen; true once the main
     * screen has shown.
     */
    private boolean report() {
        if (toasts < ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast:  " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        if (latest != null && latest != dialog) {
            dialog = latest;
            System.out.println("Dialog: " + shadowOf(latest).getTitle() + " / " + shadowOf(latest).getMessage());
        }
        // Taking the intent removes it from the shadow's queue, so each started screen is opened
        // only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            open(next);
        }
        return mainShown;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // Only explicit intents are handled; the component's class name is loaded and cast to
            // an activity type.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives create, start, resume and making the window visible, so the screen's
            // own start-up work runs here.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Screen: " + screen.getSimpleName());
            // OR-assignment keeps the flag true once the main screen has appeared.
            mainShown |= screen == MainActivity.class;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
