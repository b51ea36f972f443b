/*
 * Receiving side of the GmsCallbacks binder interface: dispatchTransact decodes each incoming call
 * and forwards it to the abstract callbacks that subclasses implement. Codes 1, 2 and 3 map to
 * onAccountCallbackBundle, onStatus and onAccountCallback. Each branch reads its arguments in a
 * fixed order, checks that no data remains, then calls the handler.
 */
package app.internal.services;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzk;

import app.ipc.BinderStub;
import ipc.ParcelHelper;

public abstract class ServiceCallbacksStub extends BinderStub implements GmsCallbacks {
    public ServiceCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            int statusCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            // These reads must follow the sender's write order: the int, then the binder, then the
            // Bundle.
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAccountCallbackBundle(statusCode, binder, bundle);
        } else if (code == 2) {
            int statusCode = data.readInt();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onStatus(statusCode, bundle);
        } else {
            if (code != 3) {
                // Unknown codes return false and write nothing to the reply.
                return false;
            }
            int resultCode = data.readInt();
            IBinder binder = data.readStrongBinder();
            zzk info = (zzk) ParcelHelper.readTypedObject(data, zzk.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAccountCallback(resultCode, binder, info);
        }

        // Reached only after a handler returns normally; if a handler throws, this line is
        // skipped.
        reply.writeNoException();
        return true;
    }
}
