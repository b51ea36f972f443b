/*
 * Supplies a Key on demand: get() reads a TimeSource from its single supplier and passes it to
 * provideKey. provideKey builds the Key via KeyProviders.keyFrom and runs it through
 * Preconditions.requireNonNull.
 */
package app.inject;

import client.Key;
import app.time.TimeSource;

import n.Preconditions;
import n.ValueWrapper;

import util.supplier.ValueSupplier;

public final class KeyFactory implements ValueWrapper {

    private final ValueSupplier supplier;

    public KeyFactory(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public static Key provideKey(TimeSource timeSource) {
        return (Key) Preconditions.requireNonNull(
                KeyProviders.keyFrom(timeSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static KeyFactory create(ValueSupplier supplier) {
        return new KeyFactory(supplier);
    }

    @Override
    public Key get() {
        // The cast fails with ClassCastException if the supplier yields something other than a
        // TimeSource.
        return provideKey((TimeSource)supplier.get());
    }
}
