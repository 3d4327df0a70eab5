/*
 * Checks what the application's startup leaves behind by reading log lines, the notification
 * channel, toast shadows, preferences and the default uncaught-exception handler. The logged
 * helper searches one tag's captured log for an exact message, and most assertions rest on it. The
 * other tests call startup steps directly (onCreate again, setupCrashHandler, requestLocation) and
 * inspect their effects, with a shadow geocoder supplying the address for the location step.
 */
package com.lanvatra.beikezhuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;

import com.lanvatra.dingxiangzhuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.ApiService;
import unnamed.PreferenceUtils;
import unnamed.ToastUtils2;
import unnamed.UpdateConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The runner creates the manifest's application and runs its onCreate before each test, so
     * startup has already happened when a test begins.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Only an exact match under the given tag counts; a message that merely contains the text does
     * not.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startSetsUpTheWholeApp() {
        assertSame(app, MyApplication.getContext());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("beikezhuan_channel_id"));
        // With nothing stored, the ad SDKs are started with the ids from the string resources.
        assertTrue(logged("TTAdSdk", "init appId=" + app.getString(R.string.default_csj)));
        assertTrue(logged("GDTADManager", "initWith appId=" + app.getString(R.string.default_ylh)));
        assertEquals(ApiService.baseUrl + "api/version_control?platform=2", UpdateConfig.getConfig().getCheckUrl());
        // The same init line must appear under both tags.
        assertTrue(logged("beikezhuanTag", "│ 初始化了") && logged("PRETTY_LOGGER", "│ 初始化了"));

        // Passing an error straight to RxJavaPlugins runs the global handler that startup
        // installed; that handler's line must be the first one logged under its tag.
        RxJavaPlugins.onError(new IllegalStateException("lost"));
        assertEquals("RxJava catch global exception", ShadowLog.getLogsForTag("NewbieGuide").get(0).msg);

        ToastUtils2.show("你好");
        // The toast is shown through the main looper, so the looper is drained before the shadow
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void storedAdIdsWinOverTheDefaults() {
        PreferenceUtils.putString(app, "global_ad_csj", "stored-csj");
        PreferenceUtils.putString(app, "global_ad_ylh", "stored-ylh");
        // onCreate runs a second time after the ids are stored, so the init lines now carry the
        // stored values instead of the resource defaults.
        app.onCreate();
        assertTrue(logged("TTAdSdk", "init appId=stored-csj"));
        assertTrue(logged("GDTADManager", "initWith appId=stored-ylh"));
    }

    @Test
    public void crashHandlerSwallowsOnlyGmsResultsErrorsOffTheMainThread() {
        // The default handler is process-wide, so it is saved here and restored in finally for the
        // other tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        // A recording handler is installed before setupCrashHandler, so whatever the new handler
        // passes on lands in passedOn.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            app.setupCrashHandler();
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            Thread worker = new Thread();
            // Only the id is overridden: a thread reporting id 1 is what the handler takes as the
            // main thread.
            Thread main = new Thread() {
                @Override
                public long getId() {
                    return 1L;
                }
            };
            Throwable gms = gmsError("Results have already been set");
            Throwable otherGms = gmsError("Task is not yet complete");
            Throwable notGms = new IllegalStateException("Results have already been set");
            handler.uncaughtException(worker, gms);
            handler.uncaughtException(main, gms);
            handler.uncaughtException(worker, otherGms);
            handler.uncaughtException(worker, notGms);
            // Only the first call is missing from the list: a tasks-stack error with "Results have
            // already been set" on a worker is swallowed, while the same error on the main thread,
            // another message, or no such frame all pass on.
            assertEquals(List.of(gms, otherGms, notGms), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    private static Throwable gmsError(String message) {
        Throwable error = new IllegalStateException(message);
        // A single frame in the tasks completion class is what tells the handler apart from
        // notGms, which has the same message but no such frame.
        error.setStackTrace(new StackTraceElement[]{
                new StackTraceElement("com.google.android.gms.tasks.TaskCompletionSource", "setResult", "Tasks.java", 1)});
        return error;
    }

    @Test
    @Config(shadows = AppStartTest.ShadowPlaceGeocoder.class)
    public void locationWithACityIsStored() {
        // Granted first, so the location request reaches the LocationManager shadow.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);

        // First round: the address has no locality, so province is stored as nothing and reads
        // back empty.
        ShadowPlaceGeocoder.address = place(null);
        app.requestLocation();
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", PreferenceUtils.getString(app, "province"));

        ShadowPlaceGeocoder.address = place("上海市");
        // No new fix is simulated before the second request; the shadow now answers with a city,
        // and both values are stored.
        app.requestLocation();
        // Province comes from the admin area ("上海") and city from the locality ("上海市").
        assertEquals("上海", PreferenceUtils.getString(app, "province"));
        assertEquals("上海市", PreferenceUtils.getString(app, "city"));
    }

    private static Address place(String city) {
        Address address = new Address(Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("上海");
        address.setLocality(city);
        return address;
    }

    /**
     * The device's geocoder, answering with one address.
     */
    @Implements(Geocoder.class)
    public static class ShadowPlaceGeocoder {
        /**
         * Static so a test can swap the answer between requests; it is shared by every geocoder
         * instance.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Always exactly one entry, whatever maxResults is, and even when address is null.
            return Collections.singletonList(address);
        }
    }
}
