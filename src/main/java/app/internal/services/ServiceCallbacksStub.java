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
    protected final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries status, binder and bundle; code 2 carries status and bundle; code 3
        // carries result, binder and zzk data. Fields must be read in the order the sender wrote
        // them.
        if (i == 1) {
            int statusCode = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onAccountCallbackBundle(statusCode, binder, bundle);
        } else if (i == 2) {
            int statusCode = parcel.readInt();
            Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onStatus(statusCode, bundle);
        } else {
            if (i != 3) {
                // Unknown codes return false, and no reply header is written.
                return false;
            }
            int resultCode = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            zzk data = (zzk) ParcelHelper.readTypedObject(parcel, zzk.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onAccountCallback(resultCode, binder, data);
        }

        // Written only for handled codes, after the callback has returned.
        parcel2.writeNoException();
        return true;
    }
}
