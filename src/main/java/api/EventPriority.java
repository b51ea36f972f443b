package api;

/**
 * Priority that events of a context are sent with.
 */
public enum EventPriority {
    /** Priority used when none is given. */
    DEFAULT,
    /** Send when convenient. */
    LOW,
    /** Send as soon as possible. */
    HIGH
}
