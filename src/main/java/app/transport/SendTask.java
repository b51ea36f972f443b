package app.transport;

import api.EventTransport;
import api.PayloadEncoding;
import api.PayloadTransformer;
import api.ScheduleCallback;
import api.TransportEvent;

/**
 * Transport that hands events to the scheduler as requests.
 */
final class SendTask implements EventTransport {

    /**
     * Scheduler that sends the requests.
     */
    private final RequestScheduler scheduler;

    /**
     * Transport context.
     */
    private final TransportContext transportContext;

    /**
     * The transport name.
     */
    private final String transportName;

    /**
     * The encoding used.
     */
    private final PayloadEncoding encoding;

    /**
     * The transformer applied to the payload.
     */
    private final PayloadTransformer transformer;

    /**
     * Creates the transport.
     *
     * @param transportContext payload and request info.
     * @param transportName name of transport.
     * @param encoding payload encoding.
     * @param transformer payload transformer.
     * @param scheduler send scheduler.
     */
    SendTask(
            TransportContext transportContext,
            String transportName,
            PayloadEncoding encoding,
            PayloadTransformer transformer,
            RequestScheduler scheduler) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public void send(TransportEvent event) {
        // Whatever the scheduler reports through this callback goes to handleError and is dropped;
        // callers that need the outcome should use deliver.
        deliver(event, error -> handleError(error));
    }

    /**
     * Builds one new request per event from this transport's fixed context, name, encoding and
     * transformer, then passes it to the scheduler together with callback.
     */
    public void deliver(TransportEvent event, ScheduleCallback callback) {
        scheduler.schedule(
                TransportRequest.builder()
                        .setTransportContext(transportContext)
                        .setPayload(event)
                        .setTransportName(transportName)
                        .setTransformer(transformer)
                        .setEncoding(encoding)
                        .build(),
                callback);
    }

    private static void handleError(Exception ex) {
        // Errors are ignored.
    }
}
