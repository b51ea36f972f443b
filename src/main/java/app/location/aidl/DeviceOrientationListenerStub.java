/*
 * Subclasses register with BinderStub under the interface descriptor; asInterface turns a received
 * IBinder into a DeviceOrientationListener.
 */
package app.location.aidl;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderStub;

public abstract class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListener {

    public DeviceOrientationListenerStub() {
        super("com.google.android.gms.location.IDeviceOrientationListener");
    }

    public static DeviceOrientationListener asInterface(IBinder binder) {
        // A local object registered under this descriptor is returned as is. Any other result,
        // including null, gets wrapped in a proxy around the binder.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (iInterface instanceof DeviceOrientationListener) {
            return (DeviceOrientationListener) iInterface;
        } else {
            return new DeviceOrientationListenerProxy(binder);
        }
    }
}
