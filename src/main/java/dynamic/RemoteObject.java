/*
 * Typed binder wrapper: Stub is the local side, and asInterface turns a received IBinder into a
 * RemoteObject, either the local object or a proxy. Stub and Proxy share one descriptor, which
 * must match on both sides of the connection.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.ipc.BinderProxy;
import app.ipc.BinderStub;

/**
 * Binder interface of an object wrapped to cross a process boundary; it declares no methods of
 * its own.
 */
public interface RemoteObject extends IInterface {

    /**
     * Local side of a RemoteObject.
     */
    abstract class Stub extends BinderStub implements RemoteObject {

        private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * Returns null for null, the local object when the binder belongs to this process, and
         * otherwise a proxy for the binder.
         */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A local interface that is not a RemoteObject is passed over and wrapped in a proxy,
            // as a remote binder would be.
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            return new Proxy(binder);
        }

        /**
         * Adds no methods, since RemoteObject declares none.
         */
        private static final class Proxy extends BinderProxy implements RemoteObject {
            Proxy(IBinder binder) {
                super(binder, DESCRIPTOR);
            }
        }
    }
}
