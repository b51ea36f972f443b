/*
 * Client side of the CertData binder interface: each getter sends one transaction under the
 * descriptor passed to BinderProxy, reads a single value from the reply and then recycles the
 * reply.
 */
package app.internal.services;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.RemoteObject;
import app.ipc.BinderProxy;

public final class CertDataProxy extends BinderProxy implements CertData {
    CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getType() throws RemoteException {
        // Code 2 sends an empty request, and the int must be read before the reply is recycled.
        Parcel reply = this.transactAndReadException(2, this.obtainRequestParcel());
        int type = reply.readInt();
        reply.recycle();
        return type;
    }

    @Override
    public final RemoteObject getCertificate() throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        Parcel reply = this.transactAndReadException(1, data);
        // Code 1 replies with a strong binder, which is wrapped here as a RemoteObject.
        RemoteObject certificate = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return certificate;
    }
}
