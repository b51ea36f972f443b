package app.internal.services;

/**
 * A client of Play services, made by {@link ClientFactory}.
 */
public interface ServiceClient {
}
