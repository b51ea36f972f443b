/*
 * Wraps an IBinder in a BinderProxy under the descriptor that the stub also queries.
 */
package app.location.aidl;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class DeviceOrientationListenerProxy extends BinderProxy implements DeviceOrientationListener {

    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
