/*
 * Builds a Client by constructing a new ClientImpl from the context, client params and key, so
 * each call yields a fresh instance.
 */
package app.inject;

import android.content.Context;

import client.Client;
import client.ClientImpl;
import client.Key;
import params.ClientParams;
import app.time.TimeSource;

public abstract class ClientModule {

    static Client provideClient(
            Context context,
            ClientParams clientParams,
            Key key,
            TimeSource timeSource) {

        return new ClientImpl(context, clientParams, key);
    }
}
