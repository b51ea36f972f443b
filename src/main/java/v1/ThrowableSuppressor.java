/*
 * Records a later exception on an earlier one through Throwable.addSuppressed, skipping the call
 * when both are the same object.
 */
package v1;

/**
 * Attaches a secondary failure to the one that is already being thrown.
 */
public final class ThrowableSuppressor {

    private ThrowableSuppressor() {
    }

    /**
     * Adds exception to cause's suppressed list, so the failure that happened first stays the one
     * that is thrown.
     */
    public static void addSuppressed(Throwable cause, Throwable exception) {
        // Throwable.addSuppressed refuses self-suppression; a close that rethrows the pending
        // cause must not replace it with an IllegalArgumentException.
        if (cause != exception) {
            // A null exception makes addSuppressed throw NullPointerException.
            cause.addSuppressed(exception);
        }
    }
}
