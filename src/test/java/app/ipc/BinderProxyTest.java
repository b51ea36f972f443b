/*
 * Tests BinderProxy's two send paths against an in-process Binder that checks the "test.IService"
 * token and records each transaction's code, first int argument, reply parcel and flags.
 * transactAndRead sends with a reply and rethrows an exception written there. transactOneWay sends
 * with no reply parcel and FLAG_ONEWAY. Requests come from obtainRequestParcel, so the token check
 * also proves that method writes the descriptor given to the proxy.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {

    private final List calls = new ArrayList();

    /** Checks the token; records code, argument, reply and flags; code 2 answers with an exception. */
    private final BinderProxy proxy = new BinderProxy(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("test.IService");
            calls.addAll(Arrays.asList(code, data.readInt(), reply, flags));
            if (reply != null) {
                if (code == 2) reply.writeException(new UnsupportedOperationException());
                else reply.writeNoException();
            }
            return true;
        }
    }, "test.IService") {};

    private Parcel request(int argument) {
        // The parcel already carries the interface token, so only the argument is appended.
        Parcel data = proxy.obtainRequestParcel();
        data.writeInt(argument);
        return data;
    }

    @Test
    public void transactAndReadDeliversRequestAndRethrows() throws Exception {
        proxy.transactAndRead(5, request(11));
        // Only the code and argument are compared, because the reply parcel and flags aren't fixed
        // values.
        assertEquals(Arrays.asList(5, 11), calls.subList(0, 2));
        try {
            proxy.transactAndRead(2, request(12));
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void transactOneWaySendsWithoutReply() {
        proxy.transactOneWay(9, request(13));
        // A one-way call passes no reply parcel and sets FLAG_ONEWAY, so the remote has nowhere to
        // write a result.
        assertEquals(Arrays.asList(9, 13, null, IBinder.FLAG_ONEWAY), calls);
    }
}
