/*
 * Stores the exponent array as given; getExponents returns that same array, so changes made
 * through it alter the polynomial.
 */
package fields;

/**
 * A polynomial over GF(2) with coefficients 0 or 1, given by the exponents of its nonzero terms:
 * x^163 + x^7 + x^6 + x^3 + 1 is {0, 3, 6, 7, 163}.
 */
public class FieldPolynomial
{
    private final int[] exponents;

    /**
     * @param exponents the exponents in ascending order, 0 first and the degree last.
     */
    public FieldPolynomial(int[] exponents)
    {
        this.exponents = exponents;
    }

    public int getDegree()
    {
        // Relies on ascending order: {0, 3, 6, 7, 163} gives 163, and an empty array throws.
        return exponents[exponents.length - 1];
    }

    public int[] getExponents()
    {
        return exponents;
    }
}
