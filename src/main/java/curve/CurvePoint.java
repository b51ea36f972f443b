/*
 * Holds its curve and affine coordinates; isSame compares curves with Curve.isSame and coordinates
 * by BigInteger value, and hashCode mixes the same parts.
 */
package curve;

import java.math.BigInteger;

/**
 * A point on a curve, held in affine coordinates x and y.
 */
public class CurvePoint
{
    private final Curve curve;
    private final FieldElement x;
    private final FieldElement y;

    public CurvePoint(Curve curve, BigInteger x, BigInteger y)
    {
        this.curve = curve;
        // Coordinates are stored as given; nothing here checks that the point lies on the curve.
        this.x = new FieldElement(x);
        this.y = new FieldElement(y);
    }

    /**
     * Points are only ever held in affine form, so there is nothing to convert.
     */
    public CurvePoint normalize()
    {
        return this;
    }

    public FieldElement getX()
    {
        return x;
    }

    public FieldElement getY()
    {
        return y;
    }

    /**
     * Same curve and same coordinates.
     */
    public boolean isSame(CurvePoint other)
    {
        return this == other || (other != null && curve.isSame(other.curve)
                && x.toBigInteger().equals(other.x.toBigInteger())
                && y.toBigInteger().equals(other.y.toBigInteger()));
    }

    @Override
    public int hashCode()
    {
        // Built from exactly what isSame compares.
        return curve.hashCode() ^ Integer.rotateLeft(x.toBigInteger().hashCode(), 8)
                ^ Integer.rotateLeft(y.toBigInteger().hashCode(), 16);
    }
}
