/*
 * Pins the dotted-decimal text that toString gives for several named object identifiers: SEC
 * binary and prime curves, a cofactor Diffie-Hellman scheme, and FRP256v1 from the separate
 * OidConstants set.
 */
package app.oid2;

import static org.junit.Assert.assertEquals;

import app.oid.OidConstants;
import org.junit.Test;

public class KeywordOidsTest {
    @Test
    public void secCurveIdentifiers() {
        assertEquals("1.3.132.0.2", KeywordOids.sect163r1.toString());
        assertEquals("1.3.132.1.14.3", KeywordOids.dhSinglePass_cofactorDH_sha512kdf_scheme.toString());
        assertEquals("1.2.840.10045.3.1.1", KeywordOids.secp192r1.toString());
        assertEquals("1.2.840.10045.3.1.7", KeywordOids.secp256r1.toString());
        assertEquals("1.2.250.1.223.101.256.1", OidConstants.FRP256v1.toString());
    }
}
