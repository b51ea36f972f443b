/*
 * Value type for an encoding name: of creates a fresh instance on each call, so instances must be
 * compared with equals, and hashCode hashes the same name to agree with it.
 */
package api;

/**
 * A named payload encoding such as "proto" or "json". Two encodings are equal when their names
 * are, so sets of encodings can be matched against encodings made elsewhere.
 */
public final class PayloadEncoding {

    private final String name;

    private PayloadEncoding(String name) {
        this.name = name;
    }

    /**
     * Makes the encoding of the given name.
     *
     * @param name encoding name.
     * @return the encoding.
     */
    public static PayloadEncoding of(String name) {
        return new PayloadEncoding(name);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other types, so those compare unequal without
        // reaching the cast.
        return o instanceof PayloadEncoding && name.equals(((PayloadEncoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // Printed as the bare name, so error messages list encodings readably.
        return name;
    }
}
