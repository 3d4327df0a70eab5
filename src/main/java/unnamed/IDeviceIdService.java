/*
 * Binder interface with three string getters: a device id, an OAID and a property value looked up
 * by key.
 */
package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the ZUI device-id service (com.zui.deviceidservice.IDeviceidInterface).
 */
public interface IDeviceIdService extends IInterface {
    String getDeviceId();

    String getOaid();

    String getPropertyValue(String key);
}
