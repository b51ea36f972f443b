package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Class base for Binder interface proxies.
 */
public abstract class BinderProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder(){
        return remote;
    }

    /**
     * Creates a request parcel with this binder specific write interface token.
     * 
     *  The caller is responsible for recycling the parcel.
     * @return the parcel
     */
    protected final Parcel obtainRequestParcel(){
        // The caller owns the returned parcel until it is passed to a transact method, which
        // recycles it.
        Parcel data = Parcel.obtain();
        // The token must be written first because the stub's enforceInterface reads it before any
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data to the binder and expects a synchronous reply parcel.
     * 
     * Reads a possible exception from the reply parcel.
     * 
     * Recycles both parcels.
     * 
     * @param method of the binder
     * @param data of the request
     * @throws RemoteException if writing data or reading the reply fails
     */
    @SuppressWarnings("UnsynchronizedOverridesSynchronized")
    protected final void transactAndRead(int method, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that fills the reply.
            remote.transact(method, data, reply, 0 /*flags*/);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so callers must not touch data
            // afterwards.
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends data to the binder and returns the synchronous reply, after reading a possible
     * exception from it.
     * 
     * Recycles the data parcel; the caller reads and recycles the reply.
     * 
     * @param code of the binder method
     * @param data of the request
     * @return the reply, positioned after the exception header
     * @throws RemoteException if writing data or reading the reply fails
     */
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0 /*flags*/);
            reply.readException();
            return reply;
        } catch(Throwable error) {
            // The caller never sees the reply when the call fails, so it is recycled here.
            reply.recycle();
            throw error;
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends data to the binder with the method's transaction code but does not expect a reply.
     * 
     * Recycles data parcel.
     * 
     * @param method transaction code
     * @param data of the request
     */
    protected final void transactOneWay(int method, Parcel data){
        try {
            remote.transact(method, data, null /*reply*/, IBinder.FLAG_ONEWAY);
        } catch(Throwable error) {
            // Passes a checked RemoteException through without declaring it.
            rethrowUnchecked(error);
        } finally {
            data.recycle();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased, so checked
     * throwables escape unchanged.
     */
    @SuppressWarnings({"UnusedReturnValue", "unchecked"})
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
