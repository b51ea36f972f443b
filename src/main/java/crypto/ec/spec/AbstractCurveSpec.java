package crypto.ec.spec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import curve.Curve;
import curve.CurvePoint;

/**
 * Base class for EC domain parameters.
 */
public abstract class AbstractCurveSpec implements AlgorithmParameterSpec
{
    private Curve curve;
    private CurvePoint generator;
    private BigInteger order;
    private BigInteger cofactor;
    private byte[] seed;

    /**
     * Base constructor.
     *
     * @param curve the elliptic curve we are using.
     * @param generator the generator.
     * @param order the order of the base point on the curve.
     * @param cofactor the cofactor.
     * @param seed the seed used to create the curve if there is one.
     */
    public AbstractCurveSpec(Curve curve, CurvePoint generator, BigInteger order, BigInteger cofactor, byte[] seed)
    {
        this.curve = curve;
        // Stored normalized, so equals and hashCode compare generators in one coordinate form.
        this.generator = generator.normalize();
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public Curve getCurve()
    {
        return curve;
    }

    @Override
    public boolean equals(Object o)
    {
        // A null argument fails this check, so equals returns false for null.
        if (!(o instanceof AbstractCurveSpec))
        {
            return false;
        }

        AbstractCurveSpec s = (AbstractCurveSpec)o;

        // Order, cofactor, seed and any subclass name are ignored, so specs sharing a curve and
        // generator are equal.
        return getCurve().isSame(s.getCurve())
                && getGenerator().isSame(s.getGenerator());
    }

    @Override
    public int hashCode()
    {
        // Combines exactly the two fields that equals compares.
        return getCurve().hashCode() ^ getGenerator().hashCode();
    }

    public CurvePoint getGenerator()
    {
        return generator;
    }

    public BigInteger getOrder()
    {
        return order;
    }
}
