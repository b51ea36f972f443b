/*
 * Static checks only: each throws at once on failure and otherwise only hands back the reference,
 * so a check and an assignment fit in one expression.
 */
package app.internal.services;

/**
 * Argument and state checks that fail fast with the standard exceptions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            // The message becomes text only on failure, so an expensive toString costs nothing
            // when the check passes; a null message prints as null.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
