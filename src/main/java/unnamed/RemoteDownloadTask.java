/*
 * Defines a Binder interface for querying a download task across processes, with Stub on the
 * serving side and Proxy2 on the calling side. Each Proxy2 method writes the interface token and
 * its int arguments into a Parcel, sends a numbered transaction and reads the reply.
 * Stub.onTransact checks the token, dispatches on the same number to the local getter and writes
 * the result back. The codes 1 to 14 must match on both sides. The f.c result travels as a
 * Parcelable behind a 1/0 presence int, getTaskState's result travels as a plain int, and every
 * other result travels as a binder that the caller passes to the W method of that type's nested a
 * class.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface RemoteDownloadTask extends IInterface {
    com.ss.android.socialbase.downloader.f.c getDownloadInfo() throws RemoteException;

    fm0 getSettings() throws RemoteException;

    int getTaskState(int i) throws RemoteException;

    jm0 getChunk(int i, int i2) throws RemoteException;

    jm0 getChunkAt(int i) throws RemoteException;

    zm0 getNotifier() throws RemoteException;

    wl0 getListener() throws RemoteException;

    im0 getLogger() throws RemoteException;

    gm0 getNetworkClient() throws RemoteException;

    tm0 getTaskMonitor() throws RemoteException;

    yl0 getEventListener() throws RemoteException;

    om0 getUrlProvider() throws RemoteException;

    km0 getSpeedCalculator() throws RemoteException;

    hm0 getRetryPolicy() throws RemoteException;

    /**
     * Subclasses supply the fourteen getters, and onTransact turns each incoming transaction code
     * into a call on one of them.
     */
    abstract class Stub extends Binder implements RemoteDownloadTask {
        /**
         * Each proxy call writes this token and each stub case checks it, so both sides must use
         * the same string or enforceInterface throws SecurityException.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.model.DownloadAidlTask";

        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface on this
            // binder return it, which lets same-process callers skip Parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from this process that already implements the
         * interface is returned as is, and any other binder is wrapped in a new Proxy2 that
         * marshals each call.
         */
        public static RemoteDownloadTask asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteDownloadTask))
                    ? new Proxy2(iBinder) : (RemoteDownloadTask) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own binder, so passing it in a transaction hands the other side this
            // object.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case number must equal the code Proxy2 passes to transact for the same method,
            // and arguments must be read in the order the proxy wrote them.
            switch (code) {
                case 1:
                    // enforceInterface both checks the caller's token and moves the read position
                    // past it, so it has to run before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.f.c downloadInfo = getDownloadInfo();
                    // The proxy calls readException before reading any result, so this header must
                    // be written before the payload.
                    reply.writeNoException();
                    // The 1/0 flag tells the proxy whether an object follows, so a null result
                    // crosses as 0 and comes back as null.
                    if (downloadInfo != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value, which
                        // lets a Parcelable release resources it holds only for the caller.
                        downloadInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface settings = getSettings();
                    reply.writeNoException();
                    // Interface results cross as binders, and a null result is written as a null
                    // binder.
                    reply.writeStrongBinder(settings != null ? settings.asBinder() : null);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The one int argument is read and the int state goes straight into the reply
                    // with no presence flag.
                    int state = getTaskState(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt supplies i and
                    // the second i2, matching the order Proxy2.getChunk writes them.
                    IInterface chunk = getChunk(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(chunk != null ? chunk.asBinder() : null);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface chunkAt = getChunkAt(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(chunkAt != null ? chunkAt.asBinder() : null);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface notifier = getNotifier();
                    reply.writeNoException();
                    reply.writeStrongBinder(notifier != null ? notifier.asBinder() : null);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface listener = getListener();
                    reply.writeNoException();
                    reply.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface logger = getLogger();
                    reply.writeNoException();
                    reply.writeStrongBinder(logger != null ? logger.asBinder() : null);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface networkClient = getNetworkClient();
                    reply.writeNoException();
                    reply.writeStrongBinder(networkClient != null ? networkClient.asBinder() : null);
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface taskMonitor = getTaskMonitor();
                    reply.writeNoException();
                    reply.writeStrongBinder(taskMonitor != null ? taskMonitor.asBinder() : null);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface eventListener = getEventListener();
                    reply.writeNoException();
                    reply.writeStrongBinder(eventListener != null ? eventListener.asBinder() : null);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface urlProvider = getUrlProvider();
                    reply.writeNoException();
                    reply.writeStrongBinder(urlProvider != null ? urlProvider.asBinder() : null);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface speedCalculator = getSpeedCalculator();
                    reply.writeNoException();
                    reply.writeStrongBinder(speedCalculator != null ? speedCalculator.asBinder() : null);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    IInterface retryPolicy = getRetryPolicy();
                    reply.writeNoException();
                    reply.writeStrongBinder(retryPolicy != null ? retryPolicy.asBinder() : null);
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    // The descriptor is written without enforceInterface, because this framework
                    // query carries no token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Other codes go to Binder's own handling, which returns false for codes it
                    // does not recognize.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Proxy2 is the client-side implementation around a remote binder. Flags are 0 rather than
         * FLAG_ONEWAY, so each call blocks in transact until the stub has written its reply.
         */
        public static class Proxy2 implements RemoteDownloadTask {
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so passing this proxy onward sends the original
                // remote object rather than the proxy.
                return this.mRemote;
            }

            @Override
            public com.ss.android.socialbase.downloader.f.c getDownloadInfo() throws RemoteException {
                com.ss.android.socialbase.downloader.f.c info = null;
                // Both Parcels are pooled and are recycled in finally, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first, because the stub's enforceInterface reads
                    // it before anything else.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(1, data, reply, 0);
                    // Rethrows any exception the stub side wrote into the reply, before the result
                    // is read.
                    reply.readException();
                    // A 0 flag means the stub returned null and info stays null; otherwise the
                    // object is rebuilt through CREATOR from the rest of the reply.
                    if (reply.readInt() != 0) {
                        info = com.ss.android.socialbase.downloader.f.c.CREATOR.createFromParcel(reply);
                    }
                    return info;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public fm0 getSettings() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    // The binder read here is null when the stub's getter returned null, and it is
                    // handed to W as read.
                    return fm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public int getTaskState(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Arguments follow the token in the same order case 3 reads them.
                    data.writeInt(i);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public jm0 getChunk(int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // i is written before i2 because case 4 reads them in that order, so swapping
                    // these two lines would swap the parameters on the serving side.
                    data.writeInt(i);
                    data.writeInt(i2);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return jm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public jm0 getChunkAt(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The single index follows the token, as case 5 expects.
                    data.writeInt(i);
                    this.mRemote.transact(5, data, reply, 0);
                    reply.readException();
                    return jm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public zm0 getNotifier() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(6, data, reply, 0);
                    reply.readException();
                    return zm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public wl0 getListener() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(7, data, reply, 0);
                    reply.readException();
                    return wl0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public im0 getLogger() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(8, data, reply, 0);
                    reply.readException();
                    return im0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public gm0 getNetworkClient() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(9, data, reply, 0);
                    reply.readException();
                    return gm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public tm0 getTaskMonitor() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(10, data, reply, 0);
                    reply.readException();
                    return tm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public yl0 getEventListener() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(11, data, reply, 0);
                    reply.readException();
                    return yl0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public om0 getUrlProvider() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(12, data, reply, 0);
                    reply.readException();
                    return om0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public km0 getSpeedCalculator() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(13, data, reply, 0);
                    reply.readException();
                    return km0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }

            @Override
            public hm0 getRetryPolicy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(14, data, reply, 0);
                    reply.readException();
                    // Code 14 is the highest; a new method needs the next unused code in both this
                    // proxy and onTransact.
                    return hm0.a.W(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();

                }
            }
        }
    }
}
