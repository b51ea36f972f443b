/*
 * Wraps an IBinder in a BinderProxy under the descriptor the stub also queries.
 */
package app.location.aidl;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class LocationCallbackProxy extends BinderProxy implements LocationCallback {

    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }
}
