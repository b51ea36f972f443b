package util.supplier;

/**
 * Base interface for classes that supply values.
 *
 */
public interface ValueSupplier
{
    /**
     * Returns a value.
     *
     * @return A value.
     */
    Object get();
}
