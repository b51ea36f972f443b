/*
 * Holds the value as given and never reduces it; with no equals of its own, callers compare the
 * toBigInteger results, as Curve and CurvePoint do.
 */
package curve;

import java.math.BigInteger;

/**
 * An element of a curve's field, held as a BigInteger: a residue mod p for a prime field, or the
 * bits of a polynomial's coefficients for a binary field.
 */
public class FieldElement
{
    private final BigInteger value;

    public FieldElement(BigInteger value)
    {
        this.value = value;
    }

    public BigInteger toBigInteger()
    {
        return value;
    }
}
