/*
 * The private constructor makes DEFAULT the only instance; it carries no fields, so all options
 * are alike.
 */
package app.internal.services;

/**
 * Options for a {@link ServiceClient}; {@link #DEFAULT} when the caller has none.
 */
public final class ClientOptions {

    /**
     * The options ClientFactory.createDefault uses.
     */
    public static final ClientOptions DEFAULT = new ClientOptions();

    private ClientOptions() {
    }
}
