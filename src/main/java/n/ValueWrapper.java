package n;

import util.supplier.ValueSupplier;

/**
 * Wrapper around a value.
 */
public interface ValueWrapper extends ValueSupplier {
}
