/*
 * Checks the version check that MainActivity starts when it opens. open serves one answer at the
 * check path and builds MainActivity, and await polls through TestSupport.runUntil until a dialog,
 * toast or started intent appears. The default data holds a newer version 2.0 with the ad flag,
 * and the other answers cover a missing "data", an equal version code and a forced update.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.lanvatra.beikezhuan.TestSupport;
import com.lanvatra.beikezhuan.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import stubs.BackendServer;

/**
 * The version check MainActivity starts, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The key of the check answer in the backend data; the check URL itself is this path plus
     * "?platform=2".
     */
    private static final String PATH = "api/version_control";

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Serves answer at the check path (null keeps the default data) and opens MainActivity.
     */
    private void open(String answer) throws Exception {
        server = BackendServer.start(ApiService.baseUrl,
                TestSupport.backendData(answer == null ? "" : PATH, answer));
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * A version-2.0 answer with the given code and forced flag, without is_open_screen_ad.
     */
    private static String answer(int code, int forced) {
        // A code of 1 counts as not newer ("已是最新版本"), and 2 counts as newer; forced 1 makes the
        // dialog non-cancelable.
        return "{\"code\":200,\"data\":{\"version_code\":" + code + ",\"version_name\":\"2.0\","
                + "\"version_desc\":\"d\",\"is_forced_update\":" + forced + "}}";
    }

    /**
     * Runs the main looper until value gives non-null, and returns it.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        TestSupport.runUntil(() -> value.get() != null);
        return value.get();
    }

    private static AlertDialog dialog() throws InterruptedException {
        // The most recent alert dialog; it stays null until one is shown.
        return await(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void newerVersionShowsDialogAndStoresAdFlag() throws Exception {
        open(null);
        AlertDialog dialog = dialog();
        assertEquals("发现新版本 2.0", shadowOf(dialog).getTitle().toString());
        assertEquals("新版本 2.0", shadowOf(dialog).getMessage().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        // The default answer's "is_open_screen_ad" is stored as 1, while an answer without it
        // stores 0, as the last test shows.
        assertEquals(1, PreferenceUtils.getInt(app(), "is_open_screen_ad"));
    }

    @Test
    public void confirmingDownloadsApkAndStartsInstall() throws Exception {
        open(null);
        // Confirming downloads the file and then starts an install intent of the shape
        // UpdateInstallStrategy builds: ACTION_VIEW, the package-archive type and a file URI.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("file", intent.getData().getScheme());
        // The file at the intent's path must hold exactly what the server sent for version 2.0.
        assertEquals("placeholder APK content of version 2.0",
                new String(Files.readAllBytes(new File(intent.getData().getPath()).toPath()), "UTF-8"));
    }

    @Test
    public void answerWithoutDataReportsFailure() throws Exception {
        open("{\"code\":200,\"msg\":\"ok\"}");
        // Only the prefix is checked, because the rest of the text depends on the failure.
        assertTrue(await(ShadowToast::getTextOfLatestToast).startsWith("检查更新失败"));
    }

    @Test
    public void sameVersionReportsNoUpdate() throws Exception {
        open(answer(1, 0));
        assertEquals("已是最新版本", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void forcedUpdateDialogIsNotCancelableAndAbsentFlagStoresZero() throws Exception {
        open(answer(2, 1));
        assertFalse(shadowOf(dialog()).isCancelable());
        assertEquals(0, PreferenceUtils.getInt(app(), "is_open_screen_ad"));
    }
}
