/*
 * Calls each helper directly and checks its observable effects. The DeviceIdProxy test serves a
 * fake in-process Binder, and the other tests use the application context for preferences or plain
 * objects.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

import com.lanvatra.beikezhuan.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * The helpers that no app code calls yet, used the way a caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {

    @Test
    public void deviceIdProxyReadsRemoteAnswersAndRecyclesParcels() {
        List<Parcel> seen = new ArrayList<>();
        // An array so the anonymous Binder can read a flag that the test flips halfway through.
        boolean[] fail = {false};
        // An in-process Binder receives each proxy call in onTransact. It checks the interface
        // descriptor and then answers by transaction code: 1 gives "dev", 2 gives "oaid", and 5
        // echoes the string argument after "v:".
        DeviceIdProxy proxy = new DeviceIdProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen.add(data);
                seen.add(reply);
                data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                if (fail[0]) {
                    // Once the flag is set, each reply carries an exception, and every getter of
                    // the proxy must then return null.
                    reply.writeException(new SecurityException("denied"));
                    return true;
                }
                reply.writeNoException();
                reply.writeString(code == 1 ? "dev" : code == 2 ? "oaid" : code == 5 ? "v:" + data.readString() : "?");
                return true;
            }
        });
        assertEquals("dev", proxy.getDeviceId());
        assertEquals("oaid", proxy.getOaid());
        assertEquals("v:ro.key", proxy.getPropertyValue("ro.key"));
        fail[0] = true;
        assertNull(proxy.getDeviceId());
        assertNull(proxy.getOaid());
        assertNull(proxy.getPropertyValue("ro.key"));
        // Six calls of two parcels each give 12, and every parcel must be empty afterward, so the
        // proxy recycles both data and reply on success and on failure.
        assertEquals(12, seen.size());
        for (Parcel p : seen) {
            assertEquals("recycled parcel is emptied", 0, p.dataSize());
        }
    }

    @Test
    public void keyHashIsHashOfMd5OfJoinedValues() {
        KeyHashGenerator gen = new KeyHashGenerator();
        // The expected value is the hashCode of a fixed hex string; an empty first value or a null
        // second value gives 0 instead.
        assertEquals("dbf08e00b01fd58a4a5967753b43784f".hashCode(), gen.generateKey("a", "b"));
        assertEquals(0, gen.generateKey("", "b"));
        assertEquals(0, gen.generateKey("a", null));
    }

    @Test
    public void sharedPrefsLoaderLoadsOnWorkerAndCallsListener() throws Exception {
        Context ctx = MyApplication.getContext();
        Object[] got = new Object[2];
        // The listener must have run by the time future.get() returns, since got is read right
        // after; it receives the same instance the context hands out for that name, on a thread
        // other than the test's.
        Future future = new SharedPrefsLoader().loadPreferences(ctx, "loaded", p -> {
            got[0] = p;
            got[1] = Thread.currentThread();
        });
        SharedPreferences expected = ctx.getSharedPreferences("loaded", Context.MODE_PRIVATE);
        assertSame(expected, future.get());
        assertSame(expected, got[0]);
        assertNotSame(Thread.currentThread(), got[1]);
    }

    @Test
    public void preferenceUtilsRoundTrips() {
        Context ctx = MyApplication.getContext();
        // An absent int reads as -1 and an absent string as "", also when the context is null.
        assertEquals(-1, PreferenceUtils.getInt(ctx, "i"));
        PreferenceUtils.putBoolean(ctx, "b", true);
        PreferenceUtils.putInt(ctx, "i", 7);
        PreferenceUtils.putString(ctx, "s", "x");
        assertTrue(PreferenceUtils.getBoolean(ctx, "b"));
        assertEquals(7, PreferenceUtils.getInt(ctx, "i"));
        assertEquals("x", PreferenceUtils.getString(ctx, "s"));
        assertEquals("", PreferenceUtils.getString(null, "s"));
        // Clears only the default store; file "f" is written afterward and kept apart from it.
        PreferenceUtils.clearPreferences(ctx);
        assertFalse(PreferenceUtils.getBoolean(ctx, "b"));
        assertEquals("", PreferenceUtils.getString(ctx, "s"));

        PreferenceUtils.putStringToFile(ctx, "s", "y", "f");
        PreferenceUtils.putBooleanToFile(ctx, "b", true, "f");
        PreferenceUtils.putIntToFile(ctx, "i", 3, "f");
        SharedPreferences f = ctx.getSharedPreferences("f", Context.MODE_PRIVATE);
        assertEquals("y", PreferenceUtils.getStringFromFile(ctx, "s", "f"));
        assertTrue(f.getBoolean("b", false));
        assertEquals(3, f.getInt("i", 0));
        // A key written to file "f" does not show up in the default store.
        assertEquals("", PreferenceUtils.getString(ctx, "s"));
        PreferenceUtils.clearFile(ctx, "f");
        assertTrue(f.getAll().isEmpty());
    }

    @Test
    public void responseHandlerReplacesNullResponse() {
        Response[] got = new Response[2];
        // The first call fills slot 0 and the second slot 1, so the two results can be checked in
        // order.
        BaseResponseHandler handler = new BaseResponseHandler() {
            @Override
            public void handleData(Response response) {
                got[got[0] == null ? 0 : 1] = response;
            }
        };
        Response given = new Response("body");
        // A null response is replaced by a Response whose body is null, while a non-null one is
        // passed through as the same instance even when the meta is null.
        handler.onResult(null, new ResponseMeta());
        handler.onResult(given, null);
        assertNotNull(got[0]);
        assertNull(got[0].getBody());
        assertSame(given, got[1]);
    }
}
