package api;

/**
 * An event to send, carrying its payload.
 */
public interface TransportEvent {

    /**
     * @return the event's payload, before it is transformed.
     */
    Object getPayload();
}
