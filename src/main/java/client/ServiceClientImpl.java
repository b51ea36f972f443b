/*
 * Only stores the context and options and reads neither; ClientOptions.DEFAULT is the value passed
 * when the caller has no options.
 */
package client;

import android.content.Context;

import app.internal.services.ClientOptions;
import app.internal.services.ServiceClient;

/**
 * The {@link ServiceClient} that ClientFactory creates, bound to a context and its options.
 */
public class ServiceClientImpl implements ServiceClient {
    private final Context context;
    private final ClientOptions options;

    public ServiceClientImpl(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }
}
