package util.callback;

/**
 * An unchecked exception with a message and a cause.
 *
 */
public class FunctionException extends RuntimeException
{
    /**
     * Initializes the FunctionException class with a message.
     *
     * @param message The message.
     * @param cause The Throwable that caused this exception to get thrown.
     */
    public FunctionException(String message, Throwable cause)
    {
        // The cause stays reachable through getCause, keeping the original failure's stack trace.
        super(message, cause);
    }
}
