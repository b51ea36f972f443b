package crypto.ec.spec;

import curve.Curve;
import curve.CurveAlgorithms;
import curve.CurvePoint;

import fields.ExtensionField;
import fields.Field;
import fields.FieldPolynomial;

import util.ArrayUtil;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * Curve parameter specification derived from a curve
 */
public class CurveParameterSpec extends ECParameterSpec
{
    private String name;

    public CurveParameterSpec(String name, Curve curve, CurvePoint g, BigInteger n)
    {
        // The cofactor is always 1 and no seed is passed, whatever the source curve carries.
        // ECParameterSpec rejects an order that is not positive.
        super(createCurve(curve, null), createGenerator(g), n, 1);
        this.name = name;
    }

    /**
     * Return an elliptic curve based on the passed in curve and seed.
     *
     * @param curve the curve to initialize the new curve with.
     * @param seed the seed to initialize the new curve with, may be null if not needed.
     * @return an EllipticCurve object based on the curve and the seed.
     */
    private static EllipticCurve createCurve(Curve curve, byte[] seed)
    {
        ECField field = createField(curve.getField());
        BigInteger a = curve.getA().toBigInteger();
        BigInteger b = curve.getB().toBigInteger();

        return new EllipticCurve(field, a, b, seed);
    }

    private static ECField createField(Field field)
    {
        // A field that is not prime is cast to ExtensionField, so any other field type throws
        // ClassCastException.
        if (CurveAlgorithms.isPrimeField(field))
        {
            return new ECFieldFp(field.getCharacteristic());
        }
        else
        {
            ExtensionField characteristicTwoField = (ExtensionField)field;
            FieldPolynomial poly = characteristicTwoField.getMinimalPolynomial();
            int[] ks = poly.getExponents();

            // middle exponents, highest first
            int[] exp = ArrayUtil.reverse(ArrayUtil.copyOfRange(ks, 1, ks.length - 1));

            // If getExponents returns {0, 3, 6, 7, 163}, exp becomes {7, 6, 3}; ECFieldF2m expects
            // one or three middle exponents in descending order.
            return new ECFieldF2m(poly.getDegree(), exp);
        }
    }

    private static ECPoint createGenerator(CurvePoint point)
    {
        // ECPoint holds affine coordinates only, so the point is normalized before X and Y are
        // read.
        point = point.normalize();

        return new ECPoint(point.getX().toBigInteger(), point.getY().toBigInteger());
    }
}
