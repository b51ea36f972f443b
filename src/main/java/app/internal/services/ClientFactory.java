/*
 * Builds service clients from a context and options; each call creates a new ServiceClientImpl,
 * and createDefault supplies ClientOptions.DEFAULT.
 */
package app.internal.services;

import android.content.Context;

import client.ServiceClientImpl;

/**
 * Utility class for creating {@link ServiceClient} instances.
 */
public abstract class ClientFactory {

    public static ServiceClient createDefault(final Context context) {
        return create(context, ClientOptions.DEFAULT);
    }

    public static ServiceClient create(final Context context,
                                       final ClientOptions config) {
        return new ServiceClientImpl(context, config);
    }

}
