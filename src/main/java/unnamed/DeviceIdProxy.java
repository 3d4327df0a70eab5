/*
 * Calls a remote device-ID service over a raw binder. Each getter obtains request and reply
 * parcels, writes the interface token (plus the key for getPropertyValue), transacts a fixed code
 * and reads back one string. Any failure, including an exception reported by the service, is
 * printed and yields null. Both parcels are recycled in every case.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class DeviceIdProxy implements IDeviceIdService {

    public IBinder binder;

    public DeviceIdProxy(IBinder iBinder)
    {
        this.binder = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public String getDeviceId()
    {
        String str = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            // Flags 0 make this a synchronous two-way call that blocks until the service fills the
            // reply.
            binder.transact(1, data, reply, 0);
            // Turns an error sent back by the service into a local exception, which the catch
            // below reduces to a null result.
            reply.readException();
            str = reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return str;
    }

    @Override
    public String getOaid()
    {
        String str = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            binder.transact(2, data, reply, 0);
            reply.readException();
            str = reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return str;
    }

    @Override
    public String getPropertyValue(String key)
    {
        String str = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
            data.writeString(key);
            binder.transact(5, data, reply, 0);
            reply.readException();
            str = reply.readString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return str;

    }
}
