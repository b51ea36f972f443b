package app.transport;

import api.ScheduleCallback;

/**
 * Schedules transport requests for sending; handed in by whoever creates the transport factory.
 */
public interface RequestScheduler {

    /**
     * Schedules one request.
     *
     * @param request the request to send.
     * @param callback told with null once the request is scheduled, or with the error.
     */
    void schedule(TransportRequest request, ScheduleCallback callback);
}
