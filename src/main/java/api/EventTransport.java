package api;

/**
 * Sends events of one kind to one backend.
 */
public interface EventTransport {

    /**
     * Hands the event on for sending; the outcome is not reported to the caller.
     *
     * @param event event to send.
     */
    void send(TransportEvent event);
}
