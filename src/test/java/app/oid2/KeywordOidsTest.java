package app.oid2;

import static org.junit.Assert.assertEquals;

import app.oid.OidConstants;
import org.junit.Test;

public class KeywordOidsTest {
    @Test
    public void secCurveIdentifiers() {
        assertEquals("1.3.132.0.2", KeywordOids.typeOid.toString());
        assertEquals("1.3.132.1.14.3", KeywordOids.arc14_3.toString());
        assertEquals("1.2.840.10045.3.1.1", KeywordOids.privateOid.toString());
        assertEquals("1.2.840.10045.3.1.7", KeywordOids.abstractOid.toString());
        assertEquals("1.2.250.1.223.101.256.1", OidConstants.OID.toString());
    }
}
