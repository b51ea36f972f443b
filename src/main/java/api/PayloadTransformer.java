package api;

/**
 * Turns an event's payload into its encoded form.
 */
public interface PayloadTransformer {

    /**
     * @param payload the event's payload.
     * @return the transformed payload (the transport expects a byte[]).
     */
    Object transform(Object payload);
}
