/*
 * Subclasses register under the interface descriptor; asInterface turns an IBinder into a
 * LocationCallback.
 */
package app.location.aidl;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderStub;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallback {

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static LocationCallback asInterface(IBinder binder) {
        // A local object registered for this descriptor is used directly; otherwise, including a
        // null result, the binder is wrapped in a proxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (iInterface instanceof LocationCallback) {
            return (LocationCallback) iInterface;
        } else {
            return new LocationCallbackProxy(binder);
        }
    }
}
