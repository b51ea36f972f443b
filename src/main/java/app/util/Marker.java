package app.util;

/**
 * Marker interface implemented by {@link SharedInstance}.
 */
public interface Marker {}
