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
    private final String eventName;

    /**
     * The encoding used.
     */
    private final PayloadEncoding event;

    /**
     * The transformer applied to the payload.
     */
    private final PayloadTransformer encoding;

    /**
     * Creates the transport.
     *
     * @param transportContext payload and request info.
     * @param eventName name of transport.
     * @param event payload encoding.
     * @param encoding payload transformer.
     * @param scheduler send scheduler.
     */
    SendTask(
            TransportContext transportContext,
            String eventName,
            PayloadEncoding event,
            PayloadTransformer encoding,
            RequestScheduler scheduler) {
        this.transportContext = transportContext;
        this.eventName = eventName;
        this.event = event;
        this.encoding = encoding;
        this.scheduler = scheduler;
    }

    @Override
    public void send(TransportEvent eventResponse) {
        // Whatever the scheduler reports through this callback goes to handleError and is dropped;
        // callers that need the outcome should use deliver.
        deliver(eventResponse, httpResponse -> handleError(httpResponse));
    }

    /**
     * Builds one new request per event from this transport's fixed context, name, encoding and
     * transformer, then passes it to the scheduler together with callback.
     */
    public void deliver(TransportEvent eventResponse, ScheduleCallback callback) {
        // eventName is passed as the transport name; encoding goes to setEncoding and event goes
        // to setEvent.
        scheduler.schedule(
                TransportRequest.builder()
                        .setTransportContext(transportContext)
                        .setPayload(eventResponse)
                        .setTransportName(eventName)
                        .setEncoding(encoding)
                        .setEvent(event)
                        .build(),
                callback);
    }

    private static void handleError(Exception ex) {
        // Errors are ignored.
    }
}
