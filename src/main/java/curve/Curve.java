/*
 * Holds a field and coefficients a and b wrapped as FieldElements; isSame compares them by value
 * because FieldElement has no equals, and hashCode is built to agree with isSame.
 */
package curve;

import java.math.BigInteger;

import fields.Field;

/**
 * An elliptic curve in Weierstrass form with coefficients a and b over a field:
 * y^2 = x^3 + ax + b over a prime field, y^2 + xy = x^3 + ax^2 + b over a binary one.
 */
public class Curve
{
    private final Field field;
    private final FieldElement a;
    private final FieldElement b;

    public Curve(Field field, BigInteger a, BigInteger b)
    {
        this.field = field;
        // The coefficients are wrapped as given; nothing reduces them into the field.
        this.a = new FieldElement(a);
        this.b = new FieldElement(b);
    }

    public Field getField()
    {
        return field;
    }

    public FieldElement getA()
    {
        return a;
    }

    public FieldElement getB()
    {
        return b;
    }

    /**
     * Same field and same coefficients, so two instances built from the same parameters match.
     */
    public boolean isSame(Curve other)
    {
        return this == other || (other != null && field.equals(other.field)
                && a.toBigInteger().equals(other.a.toBigInteger())
                && b.toBigInteger().equals(other.b.toBigInteger()));
    }

    @Override
    public int hashCode()
    {
        // Built from exactly what isSame compares.
        return field.hashCode() ^ Integer.rotateLeft(a.toBigInteger().hashCode(), 8)
                ^ Integer.rotateLeft(b.toBigInteger().hashCode(), 16);
    }
}
