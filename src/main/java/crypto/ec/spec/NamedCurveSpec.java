package crypto.ec.spec;

import java.math.BigInteger;

import curve.Curve;
import curve.CurvePoint;

/**
 * EC domain parameters for a key specified by name.
 */
public class NamedCurveSpec extends AbstractCurveSpec
{
    private String name;

    /**
     * Base constructor for named EC domain parameters.
     *
     * @param name the name of the curve.
     * @param curve the elliptic curve we are using.
     * @param generator the generator.
     * @param order the order of the base point on the curve.
     * @param cofactor the cofactor.
     * @param seed the seed used to create the curve, or null if there isn't one
     */
    public NamedCurveSpec(String name, Curve curve, CurvePoint generator, BigInteger order, BigInteger cofactor, byte[] seed)
    {
        // The base constructor normalizes the generator. The name plays no part in equals or
        // hashCode.
        super(curve, generator, order, cofactor, seed);

        this.name = name;
    }
}
