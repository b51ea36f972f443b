package app.time;

/**
 * Source of time that keys are made from.
 */
public interface TimeSource {
}
