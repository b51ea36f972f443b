package app.transport;

/**
 * A destination that transports send events to.
 */
public interface TransportTarget {

    /**
     * @return the target's name, which the transport context carries as its backend name.
     */
    String getName();

    /**
     * Takes one encoded event.
     *
     * @param transportName name of the transport the event was sent through.
     * @param encodedEvent the bytes the transport's transformer made from the event.
     * @throws Exception when the event cannot be taken; it goes to the request's callback.
     */
    void send(String transportName, byte[] encodedEvent) throws Exception;
}
