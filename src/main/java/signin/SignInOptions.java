/*
 * Keeps one shared default instance; the private constructor stops any other instance being made
 * outside the class.
 */
package signin;

/**
 * Sign-in options of a client; ClientSettings falls back to {@link #DEFAULT}.
 */
public final class SignInOptions {

    /**
     * The options used when none are given.
     */
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }
}
