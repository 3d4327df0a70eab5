package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder contract for one download task. Each method maps to a fixed transaction code (1 to 14)
 * that Stub and Proxy2 must agree on.
 */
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
     * Server-side base class. Subclasses supply the fourteen getters, and this class turns
     * incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements RemoteDownloadTask {
        /**
         * Both sides must send and check this exact token. If it changes on one side only, every
         * call fails enforceInterface.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.model.DownloadAidlTask";

        public Stub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process returns it
            // directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A local object implementing this interface is returned
         * as is, with no parceling; anything else is wrapped in a Proxy2.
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
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    // Rejects a parcel whose interface token is not DESCRIPTOR before any argument
                    // is read.
                    parcel.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.f.c downloadInfo = getDownloadInfo();
                    // The reply must start with the no-exception header, because the proxy calls
                    // readException before reading the payload.
                    parcel2.writeNoException();
                    // A leading 1 or 0 marks a present or null object. The proxy reads this int
                    // before deciding whether to build a value.
                    if (downloadInfo != null) {
                        parcel2.writeInt(1);
                        downloadInfo.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface settings = getSettings();
                    parcel2.writeNoException();
                    // A null result is sent as a null binder rather than failing the call.
                    parcel2.writeStrongBinder(settings != null ? settings.asBinder() : null);
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The parameter i is reused to hold the result once the code has been
                    // dispatched.
                    i = getTaskState(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(i);
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Arguments are read first, then second, matching the writes in
                    // Proxy2.getChunk.
                    IInterface chunk = getChunk(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(chunk != null ? chunk.asBinder() : null);
                    return true;
                case 5:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface chunkAt = getChunkAt(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(chunkAt != null ? chunkAt.asBinder() : null);
                    return true;
                case 6:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface notifier = getNotifier();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(notifier != null ? notifier.asBinder() : null);
                    return true;
                case 7:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface listener = getListener();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    return true;
                case 8:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface logger = getLogger();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(logger != null ? logger.asBinder() : null);
                    return true;
                case 9:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface networkClient = getNetworkClient();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(networkClient != null ? networkClient.asBinder() : null);
                    return true;
                case 10:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface taskMonitor = getTaskMonitor();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(taskMonitor != null ? taskMonitor.asBinder() : null);
                    return true;
                case 11:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface eventListener = getEventListener();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(eventListener != null ? eventListener.asBinder() : null);
                    return true;
                case 12:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface urlProvider = getUrlProvider();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(urlProvider != null ? urlProvider.asBinder() : null);
                    return true;
                case 13:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface speedCalculator = getSpeedCalculator();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(speedCalculator != null ? speedCalculator.asBinder() : null);
                    return true;
                case 14:
                    parcel.enforceInterface(DESCRIPTOR);
                    IInterface retryPolicy = getRetryPolicy();
                    parcel2.writeNoException();
                    parcel2.writeStrongBinder(retryPolicy != null ? retryPolicy.asBinder() : null);
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes fall through to Binder, which handles the platform's own
                    // transactions.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Client-side stub that forwards each call to the remote binder. Every method sends the
         * interface token first and recycles both parcels in finally, so they go back to the pool
         * even when transact or readException throws.
         */
        public static class Proxy2 implements RemoteDownloadTask {
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this proxy.
                return this.mRemote;
            }

            @Override
            public com.ss.android.socialbase.downloader.f.c getDownloadInfo() throws RemoteException {
                // Stays null when the reply's marker int is 0.
                com.ss.android.socialbase.downloader.f.c info = null;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 0 makes this a blocking call that waits for the reply.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote before the payload is read.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        info = com.ss.android.socialbase.downloader.f.c.CREATOR.createFromParcel(obtain2);
                    }
                    return info;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public fm0 getSettings() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 2 must match the getSettings case in Stub.onTransact.
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    fm0 asInterface = fm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public int getTaskState(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The argument follows the token. The stub reads it right after
                    // enforceInterface.
                    obtain.writeInt(i);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public jm0 getChunk(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Write order i then i2 must match the two readInt calls in the stub's case 4.
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    jm0 asInterface = jm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public jm0 getChunkAt(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    // Code 5 is getChunkAt. It takes one int, unlike getChunk's two.
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    jm0 asInterface = jm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public zm0 getNotifier() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Codes 6 to 14 carry no arguments. The reply holds only the exception header
                    // and one binder.
                    this.mRemote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    zm0 asInterface = zm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public wl0 getListener() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                    wl0 asInterface = wl0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public im0 getLogger() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                    im0 asInterface = im0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public gm0 getNetworkClient() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                    gm0 asInterface = gm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public tm0 getTaskMonitor() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(10, obtain, obtain2, 0);
                    obtain2.readException();
                    tm0 asInterface = tm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public yl0 getEventListener() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(11, obtain, obtain2, 0);
                    obtain2.readException();
                    yl0 asInterface = yl0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public om0 getUrlProvider() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(12, obtain, obtain2, 0);
                    obtain2.readException();
                    om0 asInterface = om0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public km0 getSpeedCalculator() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(13, obtain, obtain2, 0);
                    obtain2.readException();
                    km0 asInterface = km0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }

            @Override
            public hm0 getRetryPolicy() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(14, obtain, obtain2, 0);
                    obtain2.readException();
                    hm0 asInterface = hm0.a.W(obtain2.readStrongBinder());
                    return asInterface;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();

                }
            }
        }
    }
}
