/*
 * Holds one static helper that returns its argument unchanged; the private constructor blocks
 * instantiation.
 */
package results;

/**
 * Java's view of a kotlin.Result: an inline class, so a successful result is the value itself and a
 * failure is the object made by kotlin.ResultKt.createFailure.
 */
public final class Outcome {

    private Outcome() {
    }

    /**
     * Boxes a value as the Object that Continuation.resumeWith takes. Because kotlin.Result is
     * inline, boxing changes nothing: a failure object stays a failure, anything else is a success.
     */
    public static Object wrap(Object value) {
        // Null passes through unchanged.
        return value;
    }
}
