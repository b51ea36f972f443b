/*
 * The test is by class alone: any Field that is not an ExtensionField counts as prime, whatever
 * its characteristic.
 */
package curve;

import fields.ExtensionField;
import fields.Field;

/**
 * Static tests on curves and their fields.
 */
public abstract class CurveAlgorithms
{
    /**
     * A field is prime unless it is an extension of one; only binary extensions are built here.
     */
    public static boolean isPrimeField(Field field)
    {
        return !(field instanceof ExtensionField);
    }
}
