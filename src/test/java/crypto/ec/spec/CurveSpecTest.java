/*
 * Checks that CurveParameterSpec turns the project's Curve and CurvePoint into a standard
 * ECParameterSpec, for a prime curve and for a binary curve. It also checks that NamedCurveSpec
 * equality depends only on curve and generator. The P-256 constants are shared by several tests
 * through p256.
 */
package crypto.ec.spec;

import static org.junit.Assert.*;

import curve.Curve;
import curve.CurvePoint;
import fields.ExtensionField;
import fields.Field;
import fields.FieldPolynomial;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import org.junit.Test;

public class CurveSpecTest {
    // P-256, FIPS 186-4 D.1.2.3.
    static final BigInteger P = h("FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF");
    /**
     * a is -3 taken modulo p.
     */
    static final BigInteger A = P.subtract(BigInteger.valueOf(3));
    static final BigInteger B = h("5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B");
    static final BigInteger GX = h("6B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C296");
    static final BigInteger GY = h("4FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5");
    static final BigInteger N = h("FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551");

    /**
     * Parses a hexadecimal string into a non-negative BigInteger.
     */
    static BigInteger h(String s) {
        return new BigInteger(s, 16);
    }

    static Curve p256() {
        // Builds a new Curve on each call, so the equality test compares curves that are equal but
        // not the same object.
        return new Curve(new Field(P), A, B);
    }

    @Test
    public void primeCurveMakesKeyPair() throws Exception {
        Curve c = p256();
        // The generator is built on the same curve object that the spec wraps.
        ECParameterSpec s = new CurveParameterSpec("P-256", c, new CurvePoint(c, GX, GY), N);
        assertEquals(new ECFieldFp(P), s.getCurve().getField());
        assertEquals(A, s.getCurve().getA());
        assertEquals(B, s.getCurve().getB());
        assertEquals(GX, s.getGenerator().getAffineX());
        assertEquals(GY, s.getGenerator().getAffineY());
        assertEquals(N, s.getOrder());
        // A standard EC key generator accepts the converted spec, which shows it is complete
        // enough to use.
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(s);
        assertNotNull(g.generateKeyPair().getPublic());
    }

    @Test
    public void binaryCurveGivesMiddleExponentsHighestFirst() {
        // sect163k1, SEC 2: x^163 + x^7 + x^6 + x^3 + 1, a = b = 1.
        Curve c = new Curve(new ExtensionField(new FieldPolynomial(new int[] {0, 3, 6, 7, 163})),
                BigInteger.ONE, BigInteger.ONE);
        CurvePoint g = new CurvePoint(c, h("02FE13C0537BBC11ACAA07D793DE4E6D5E5C94EEE8"),
                h("0289070FB05D38FF58321F2E800536D538CCDAA3D9"));
        // The last argument is the curve order written in hexadecimal.
        ECParameterSpec s = new CurveParameterSpec("sect163k1", c, g,
                h("04000000000000000000020108A2E0CC0D99F8A5EF"));
        ECFieldF2m f = (ECFieldF2m) s.getCurve().getField();
        assertEquals(163, f.getM());
        // The polynomial is given as ascending exponents {0, 3, 6, 7, 163}; the field drops 0 and
        // m and keeps the middle ones in descending order, {7, 6, 3}.
        assertArrayEquals(new int[] {7, 6, 3}, f.getMidTermsOfReductionPolynomial());
    }

    @Test
    public void namedSpecsEqualByCurveAndGenerator() {
        NamedCurveSpec a = new NamedCurveSpec("secp256r1", p256(), new CurvePoint(p256(), GX, GY),
                N, BigInteger.ONE, null);
        // Name, order, cofactor and seed all differ from a, but the specs must still be equal and
        // hash alike.
        NamedCurveSpec b = new NamedCurveSpec("prime256v1", p256(), new CurvePoint(p256(), GX, GY),
                N.add(BigInteger.ONE), BigInteger.TEN, new byte[1]);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // -G lies on the same curve but is another generator.
        NamedCurveSpec c = new NamedCurveSpec("secp256r1", p256(),
                new CurvePoint(p256(), GX, P.subtract(GY)), N, BigInteger.ONE, null);
        // -G has the same x and y replaced by p - y, so changing only the generator breaks
        // equality.
        assertNotEquals(a, c);
        assertNotEquals(a, null);
    }
}
