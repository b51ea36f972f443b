/*
 * Binder interface type that adds no methods to IInterface.
 */
package app.location.aidl;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
