package api;

/**
 * Told whether a request could be scheduled.
 */
public interface ScheduleCallback {

    /**
     * @param error null when the request was scheduled, else why it was not.
     */
    void onSchedule(Exception error);
}
