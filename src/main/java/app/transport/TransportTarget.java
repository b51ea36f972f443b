package app.transport;

/**
 * A destination that transports send events to.
 */
public interface TransportTarget {
}
