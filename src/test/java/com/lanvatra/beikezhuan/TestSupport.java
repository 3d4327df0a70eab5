/*
 * Collects the steps the Robolectric tests share. grantPermissions grants the fixed permission
 * list, and backendData builds the server's data from stubs/backend.json with one entry changed.
 * runUntil alternates looper time with short real sleeps until a condition holds.
 */
package com.lanvatra.beikezhuan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the Robolectric tests: permissions, the stand-in backend's data, and running
 * the paused main looper while background threads work.
 */
public final class TestSupport {
    /**
     * Five permissions; SplashActivityTest expects exactly this many names in the splash screen's
     * permission request.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private TestSupport() {
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * The default backend data with the answer at path replaced by answer (JSON), or removed when
     * answer is null.
     */
    public static String backendData(String path, String answer) throws Exception {
        // Reads the file relative to the working directory; it must hold a single JSON object
        // keyed by request path.
        JsonObject data = new JsonParser().parse(new String(
                Files.readAllBytes(Paths.get("stubs/backend.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Removal comes first so that add replaces the entry; removing a key that is absent, such
        // as the empty path UpdateCheckTest passes, changes nothing.
        data.remove(path);
        if (answer != null) {
            data.add(path, new JsonParser().parse(answer));
        }
        return data.toString();
    }

    /**
     * Advances the main looper 50 ms at a time, giving background threads real time, until the
     * condition holds; fails after 10 s of real time.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            // Each round advances the paused looper 50 ms but sleeps only 10 ms, so looper time
            // runs ahead of the clock and delayed posts fire sooner than they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
