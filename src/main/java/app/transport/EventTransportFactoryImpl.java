package app.transport;

import java.util.Set;

import api.EventTransport;
import api.EventTransportFactory;
import api.PayloadEncoding;
import api.PayloadTransformer;

/**
 * Factory creating transports for a fixed context and set of supported encodings.
 */
final class EventTransportFactoryImpl implements EventTransportFactory {

    /**
     * Set of supported data encoding.
     */
    private final Set supportedEncodings;

    /**
     * Context the created transports send with.
     */
    private final TransportContext transportContext;


    /**
     * Scheduler the created transports send through.
     */
    private final RequestScheduler scheduler;

    /**
     * Creates the factory.
     */
    EventTransportFactoryImpl(Set supportedEncodings,
                         TransportContext transportContext,
                         RequestScheduler scheduler) {

        // The set is stored as given, not copied, so later changes to it alter what create
        // accepts.
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.scheduler = scheduler;
    }

    /**
     * Create a new transport for the given name.
     *
     * @param transportName name of the transport.
     * @param type type.
     * @param encoding payload encoding, which must be supported.
     * @param transformer payload transformer.
     * @return instantiated {@link EventTransport}.
     * @throws IllegalArgumentException if the encoding is not supported.
     */
    @Override
    public EventTransport create(
            String transportName,
            Class type,
            PayloadEncoding encoding,
            PayloadTransformer transformer) {

        // The check runs before any transport is built, so no transport exists for an unsupported
        // encoding. Membership follows the set's equals and hashCode.
        if(!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding,
                    supportedEncodings));
        }

        // Every call returns a new SendTask that shares this factory's context and scheduler.
        return new SendTask(
                transportContext,
                transportName,
                encoding,
                transformer,
                scheduler);
    }
}
