/*
 * Immutable holder: the three constructor arguments are stored unchecked and returned by the
 * getters; nothing is derived from them.
 */
package client;

import android.content.Context;

import params.ClientParams;

/**
 * Client built from a context, its parameters and a key.
 */
public class ClientImpl implements Client {

    private final Context context;

    private final ClientParams params;

    private final Key key;

    public ClientImpl(Context context, ClientParams params, Key key) {
        this.context = context;
        this.params = params;
        this.key = key;
    }

    public Context getContext() {
        return context;
    }

    public ClientParams getParams() {
        return params;
    }

    public Key getKey() {
        return key;
    }
}
