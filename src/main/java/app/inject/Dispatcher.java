/*
 * Plain immutable holder: every field is final and set once in the constructor, and the getters
 * return exactly what was passed in, null included, since nothing is checked. It runs nothing
 * itself; the executor and callback are only carried for whoever performs the dispatch.
 */
package app.inject;

import java.util.concurrent.Executor;

import client.Client;
import input.ClientInput;
import params.ClientParams;

import util.callback.Callback;

/**
 * Holds what a dispatch needs: the executor it runs on, its input, the client and its params, and
 * the callback told of the result.
 */
public final class Dispatcher {

    private final Executor executor;
    private final ClientInput input;
    private final Client client;
    private final ClientParams params;
    private final Callback callback;

    public Dispatcher(Executor executor, ClientInput input, Client client, ClientParams params, Callback callback) {
        this.executor = executor;
        this.input = input;
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return executor;
    }

    public ClientInput getInput() {
        return input;
    }

    public Client getClient() {
        return client;
    }

    public ClientParams getParams() {
        return params;
    }

    public Callback getCallback() {
        return callback;
    }
}
