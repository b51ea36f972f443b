/*
 * Runs CertDataProxy against an in-process Binder that plays the remote ICertData service. The
 * remote checks the interface token, then either writes an exception or answers with a certificate
 * binder or an int type depending on the transaction code. The tests show the proxy sends the
 * right token and codes and reads replies correctly, and that an exception written by the remote
 * is rethrown in the caller.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertDataProxyTest {

    /**
     * The remote returns this exact binder, so identity can be checked on what getCertificate
     * wraps.
     */
    private final IBinder certificate = new Binder();
    /**
     * Set by a test before any call to make the remote answer every transaction with an exception.
     */
    private boolean failing;

    /** The remote: 1 answers the certificate binder, 2 the type, unless it is failing. */
    private final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the proxy wrote this exact interface token before its arguments.
            data.enforceInterface("com.google.android.gms.common.internal.ICertData");
            if (failing) {
                reply.writeException(new IllegalStateException("no certificate"));
            } else {
                reply.writeNoException();
                // Code 1 answers with the certificate binder. Any other code answers with 42,
                // which getType returns.
                if (code == 1) reply.writeStrongBinder(certificate);
                else reply.writeInt(42);
            }
            return true;
        }
    };

    @Test
    public void readsTypeAndCertificate() throws Exception {
        CertDataProxy proxy = new CertDataProxy(remote);
        assertEquals(42, proxy.getType());
        // getCertificate wraps the returned binder, and asBinder must give back the same instance.
        assertSame(certificate, proxy.getCertificate().asBinder());
    }

    @Test
    public void remoteExceptionReachesCaller() throws Exception {
        failing = true;
        try {
            // The remote writes an IllegalStateException, and the proxy's reading of the reply
            // rethrows it with its message intact.
            new CertDataProxy(remote).getType();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("no certificate", expected.getMessage());
        }
    }
}
