/*
 * Value type keyed on its characteristic; equals requires exactly the same class, and hashCode
 * uses the characteristic so equal fields hash alike.
 */
package fields;

import java.math.BigInteger;

/**
 * A finite field known by its characteristic: for a prime field GF(p) that is p itself.
 */
public class Field
{
    private final BigInteger characteristic;

    public Field(BigInteger characteristic)
    {
        this.characteristic = characteristic;
    }

    public BigInteger getCharacteristic()
    {
        return characteristic;
    }

    @Override
    public boolean equals(Object o)
    {
        // An extension field is never equal to a prime field, even of the same characteristic.
        return o != null && o.getClass() == getClass()
                && characteristic.equals(((Field)o).characteristic);
    }

    @Override
    public int hashCode()
    {
        return characteristic.hashCode();
    }
}
