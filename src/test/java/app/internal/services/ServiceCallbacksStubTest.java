/*
 * Drives ServiceCallbacksStub through real Binder transactions built by hand to check how it
 * unmarshals calls. Code 1 reaches onAccountCallbackBundle, code 2 reaches onStatus, and code 3
 * reaches onAccountCallback, each recorded in calls. Send writes the interface token and
 * arguments, checks that a reply was written exactly when the code was handled, and rethrows any
 * exception the stub wrote. The second test shows the stub rejects unknown codes, wrong tokens and
 * trailing data without reaching any callback.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceCallbacksStubTest {

    private static final String TOKEN = "com.google.android.gms.common.internal.IGmsCallbacks";
    /**
     * Each callback appends its name and arguments, so one list records the order and content of
     * every dispatch.
     */
    private final List calls = new ArrayList();
    private final IBinder binder = new Binder();
    private final ServiceCallbacksStub stub = new ServiceCallbacksStub() {
        public void onAccountCallback(int code, IBinder b, zzk data) {
            // Records only whether the zzk argument arrived non-null, not its contents.
            calls.addAll(Arrays.asList("account", code, b, data != null));
        }
        public void onAccountCallbackBundle(int code, IBinder b, Bundle bundle) {
            calls.addAll(Arrays.asList("bundle", code, b, bundle.getString("k")));
        }
        public void onStatus(int code, Bundle bundle) {
            calls.addAll(Arrays.asList("status", code, bundle));
        }
    };

    /** Sends the token and ints (a binder where null stands), then what write adds. */
    private boolean send(int code, String token, Object... args) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object arg : args) {
            if (arg == null) data.writeStrongBinder(binder);
            else if (arg instanceof Integer) data.writeInt((Integer) arg);
            else ((android.os.Parcelable) arg).writeToParcel(data, 0);
        }
        Parcel reply = Parcel.obtain();
        boolean handled = stub.transact(code, data, reply, 0);
        // A handled transaction always writes a reply header and an unhandled one writes nothing,
        // so reply size and the return value must agree.
        assertEquals(handled, reply.dataSize() > 0);
        // Rethrows an exception the stub wrote into the reply, so failures surface as exceptions
        // from send.
        reply.readException();
        return handled;
    }

    @Test
    public void transactionsReachCallbacks() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // The 1 before the bundle marks it as present. This call must reach the bundle callback
        // with code 7, the binder and the bundle's "v".
        assertTrue(send(1, TOKEN, 7, null, 1, bundle));
        // A 0 in place of the bundle marker makes onStatus receive a null bundle.
        assertTrue(send(2, TOKEN, 8, 0));
        assertTrue(send(3, TOKEN, 9, null, 1, new zzk()));
        assertEquals(Arrays.asList("bundle", 7, binder, "v", "status", 8, null,
                "account", 9, binder, true), calls);
    }

    @Test
    public void rejectsBadTransactions() throws Exception {
        // Code 4 is unknown: transact returns false and writes no reply.
        assertFalse(send(4, TOKEN));
        try {
            // A different interface token is refused with SecurityException before any dispatch.
            send(2, "other.Token", 8, 0);
            fail();
        } catch (SecurityException expected) {
        }
        try {
            // A trailing int 5 after the expected arguments is treated as malformed and throws
            // BadParcelableException. The list being empty afterwards shows onStatus was not
            // called.
            send(2, TOKEN, 8, 0, 5);
            fail();
        } catch (BadParcelableException expected) {
        }
        assertTrue(calls.isEmpty());
    }
}
