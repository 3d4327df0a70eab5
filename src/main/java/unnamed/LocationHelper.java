/*
 * Single shared helper that delivers at most one place description per start call. It prefers any
 * enabled provider's cached fix. Only when there is none does it subscribe once to the first
 * enabled provider. Either path turns the Location into a BDLocation through describe.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.lanvatra.beikezhuan.MyApplication;

import java.io.IOException;
import java.util.List;

/**
 * Finds the device's location with Android's LocationManager and names the place with the
 * Geocoder.
 */
public class LocationHelper {
    private static final LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Hands one location to the listener: the last known one, or else the next fix. Without a
     * location permission nothing is asked and the listener is not called.
     */
    public void start(final OnLocationListener listener) {
        final Context context = MyApplication.getContext();
        // Either fine or coarse permission is enough. Returning here also keeps the
        // LocationManager calls below from throwing SecurityException.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passing true limits the list to enabled providers, so a disabled one is neither read nor
        // subscribed to.
        List<String> providers = manager.getProviders(true);
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                listener.onLocation(describe(context, location));
                return;
            }
        }
        // With no enabled provider no fix can ever arrive, so the listener is never called.
        if (providers.isEmpty()) {
            return;
        }
        // Zero minimum time and distance ask for the first fix as soon as possible. Updates arrive
        // on the main looper, so the listener runs on the main thread.
        manager.requestLocationUpdates(providers.get(0), 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Unsubscribing before the callback makes this a one-shot request; without it
                // every later fix would call the listener again.
                manager.removeUpdates(this);
                listener.onLocation(describe(context, location));
            }
        }, Looper.getMainLooper());
    }

    /**
     * The place names the Geocoder finds for a location; none when it finds no address.
     */
    private static BDLocation describe(Context context, Location location) {
        BDLocation result = new BDLocation();
        try {
            // Asks for at most one address. When the lookup throws IOException or finds nothing,
            // the result keeps its default, unset place fields.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                result.setCountry(address.getCountryName());
                result.setProvince(address.getAdminArea());
                result.setCity(address.getLocality());
                result.setDistrict(address.getSubLocality());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface OnLocationListener {
        void onLocation(BDLocation bdLocation);
    }
}
