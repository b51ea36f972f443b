/*
 * Wraps an IBinder in a BinderProxy under the descriptor the stub also queries.
 */
package app.location.aidl;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class LocationListenerProxy extends BinderProxy implements LocationListener {
    LocationListenerProxy(IBinder iBinder)  {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
