package api;

/**
 * Creates {@link EventTransport}s.
 */
public interface EventTransportFactory {

    /**
     * Creates a transport.
     *
     * @param name name of the transport.
     * @param type type of the events it sends.
     * @param encoding encoding of the payload.
     * @param transformer turns an event's payload into the encoded bytes.
     * @return the new transport.
     */
    EventTransport create(String name, Class type, PayloadEncoding encoding, PayloadTransformer transformer);
}
