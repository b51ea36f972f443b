package app.accessibility;

/**
 * Holds a single value given at construction.
 */
public class ValueHolder {

    /**
     * The value may be null. It is stored as given and never replaced.
     */
    public ValueHolder(Object value) {

        this.value = value;
    }

    private final Object value;

    public Object getValue() {
        return value;
    }
}
