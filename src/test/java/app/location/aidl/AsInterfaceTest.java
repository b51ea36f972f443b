/*
 * Checks the asInterface factories of three listener stubs and RemoteObject.Stub. A stub passed to
 * its own asInterface must come back as the very same object. A plain Binder must come back
 * wrapped in a proxy whose asBinder returns that same binder, and a null binder gives null.
 */
package app.location.aidl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dynamic.RemoteObject;

@RunWith(RobolectricTestRunner.class)
public class AsInterfaceTest {

    @Test
    public void localStubComesBackAsItself() {
        // Each stub is subclassed anonymously with a dispatchTransact that handles no call, so it
        // can be built without a real listener behind it.
        LocationListenerStub listener = new LocationListenerStub() {
            protected boolean dispatchTransact(int c, Parcel d, Parcel r, int f) { return false; }
        };
        LocationCallbackStub callback = new LocationCallbackStub() {
            protected boolean dispatchTransact(int c, Parcel d, Parcel r, int f) { return false; }
        };
        DeviceOrientationListenerStub orientation = new DeviceOrientationListenerStub() {
            protected boolean dispatchTransact(int c, Parcel d, Parcel r, int f) { return false; }
        };
        assertSame(listener, LocationListenerStub.asInterface(listener));
        assertSame(callback, LocationCallbackStub.asInterface(callback));
        assertSame(orientation, DeviceOrientationListenerStub.asInterface(orientation));
    }

    @Test
    public void foreignBinderComesBackAsProxy() {
        // A new Binder has no local interface attached, so asInterface cannot hand back a local
        // object and has to wrap it instead.
        Binder binder = new Binder();
        assertSame(binder, LocationListenerStub.asInterface(binder).asBinder());
        assertSame(binder, LocationCallbackStub.asInterface(binder).asBinder());
        assertSame(binder, DeviceOrientationListenerStub.asInterface(binder).asBinder());
        assertSame(binder, RemoteObject.Stub.asInterface(binder).asBinder());
        assertNull(RemoteObject.Stub.asInterface(null));
    }
}
