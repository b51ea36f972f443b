/*
 * Wraps a TimeSource; the private constructor forces creation through of, which returns a distinct
 * object on each call, even for the same source.
 */
package client;

import app.time.TimeSource;

/**
 * Key of a client, made from the time source it was created with.
 */
public final class Key {

    private final TimeSource timeSource;

    private Key(TimeSource timeSource) {
        this.timeSource = timeSource;
    }

    /**
     * Makes a new key on every call.
     */
    public static Key of(TimeSource timeSource) {
        return new Key(timeSource);
    }

    public TimeSource getTimeSource() {
        return timeSource;
    }
}
