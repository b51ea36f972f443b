/*
 * A binary field, so it passes 2 as the characteristic; its identity lies in the minimal
 * polynomial, which equals and hashCode compare through the exponent array.
 */
package fields;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * A binary field GF(2^m), known by the irreducible polynomial its elements are reduced with.
 */
public class ExtensionField extends Field
{
    private final FieldPolynomial minimalPolynomial;

    public ExtensionField(FieldPolynomial minimalPolynomial)
    {
        super(BigInteger.valueOf(2));
        this.minimalPolynomial = minimalPolynomial;
    }

    public FieldPolynomial getMinimalPolynomial()
    {
        return minimalPolynomial;
    }

    @Override
    public boolean equals(Object o)
    {
        // Two binary fields of one degree but different polynomials hold different arithmetic.
        return super.equals(o) && Arrays.equals(minimalPolynomial.getExponents(),
                ((ExtensionField)o).minimalPolynomial.getExponents());
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(minimalPolynomial.getExponents());
    }
}
