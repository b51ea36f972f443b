package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Class base for Binder interface stubs.
 */
public abstract class BinderStub extends Binder implements IInterface {

    /**
     * Attaches this as the local interface for the descriptor.
     */
    protected BinderStub(String descriptor){
        // Makes queryLocalInterface return this object to same-process callers, so they skip
        // parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    /**
     * Dispatches a transaction from its code to an actual call.
     * 
     * At the start of the dispatch the interface token has been confirmed unless the code is a framework interpretation code.
     * @param code Transaction code as defined by the actual interface.
     * @param data Request data.
     * @param reply Destination for reply data.
     * @param flags as per {@link #onTransact(int, Parcel, Parcel, int)}.
     * @return {@code true} on success.
     */
    protected abstract boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags);

    /**
     * Dispatches the received transaction.
     * 
     * Confirms the write interface token and passes on to {@code #dispatchTransact(int, Parcel, Parcel, int)}.
     * 
     * @throws SecurityException if the request was made with the wrong interface token.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are framework codes such as ping or dump, which Binder
        // handles itself.
        if(code>IBinder.LAST_CALL_TRANSACTION){
            // non-service transaction code. let base interpret
            boolean result = super.onTransact(code, data, reply, flags);
            // An unhandled framework code falls through to dispatch without any token check.
            if(result) return result;
            // else continue dispatch
        } else {
            // Throws SecurityException on a token mismatch. It also consumes the token, so
            // arguments can be read next.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }

}
