package n;

/**
 * Simple holder for a value.
 */
public final class ValueHolder implements ValueWrapper {
    /**
     * Holder for a {@code null} value.
     */
    private static final ValueHolder nullWrapper = new ValueHolder(null);

    private final Object value;

    /**
     * Private so that instances come only from of() or the shared null holder.
     */
    private ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * Rejects null with NullPointerException, so nullWrapper is the only holder that can carry
     * null.
     */
    public static ValueWrapper of(Object instance) {
        return new ValueHolder(Preconditions.requireNonNull(instance, "instance cannot be null"));
    }

    @Override
    public Object get() {
        return value;
    }

}
