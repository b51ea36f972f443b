/*
 * Subclasses register under the interface descriptor; asInterface turns an IBinder into a
 * LocationListener.
 */
package app.location.aidl;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderStub;

public abstract class LocationListenerStub extends BinderStub implements LocationListener {

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationListener asInterface(IBinder binder) {
        // A local object registered for this descriptor is used directly; otherwise, including a
        // null result, the binder is wrapped in a proxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (iInterface instanceof LocationListener) {
            return (LocationListener) iInterface;
        } else {
            return new LocationListenerProxy(binder);
        }
    }
}
