package params;

/**
 * Parameters a client and its dispatcher are built with.
 */
public interface ClientParams {
}
