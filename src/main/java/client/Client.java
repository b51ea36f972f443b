package client;

/**
 * A client that the providers build and hand on.
 */
public interface Client {
}
