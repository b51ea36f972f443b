/*
 * Supplies a Dispatcher on demand: get() reads an Executor, ClientInput, Client, ClientParams and
 * Callback from five suppliers and builds a new Dispatcher from them through newDispatcher.
 * Nothing is cached, so each get() yields a fresh Dispatcher and asks the Client supplier again.
 */
package app.inject;

import java.util.concurrent.Executor;

import client.Client;
import input.ClientInput;
import params.ClientParams;

import n.ValueWrapper;

import util.callback.Callback;
import util.supplier.ValueSupplier;

public final class DispatcherProvider implements ValueWrapper {

    private final ValueSupplier executorProvider;
    private final ValueSupplier inputProvider;
    private final ValueSupplier clientProvider;
    private final ValueSupplier paramsProvider;
    private final ValueSupplier listenerProvider;

    /**
     * Parameter order is executor, input, client, params, listener; the listener supplier feeds
     * the Callback argument.
     */
    public DispatcherProvider(
            ValueSupplier executorProvider,
            ValueSupplier inputProvider,
            ValueSupplier clientProvider,
            ValueSupplier paramsProvider,
            ValueSupplier listenerProvider) {

        this.executorProvider = executorProvider;
        this.inputProvider = inputProvider;
        this.clientProvider = clientProvider;
        this.paramsProvider = paramsProvider;
        this.listenerProvider = listenerProvider;
    }

    public static DispatcherProvider create(
            ValueSupplier executorProvider,
            ValueSupplier inputProvider,
            ValueSupplier clientProvider,
            ValueSupplier paramsProvider,
            ValueSupplier listenerProvider) {

        return new DispatcherProvider(executorProvider, inputProvider, clientProvider, paramsProvider, listenerProvider);
    }

    public static Dispatcher newDispatcher(
            Executor executor,
            ClientInput input,
            Client client,
            ClientParams params,
            Callback callback) {

        // Unlike ClientProvider.provide, the result skips the requireNonNull step, though a
        // constructor call cannot yield null anyway.
        return new Dispatcher(executor, input, client, params, callback);
    }

    @Override
    public Dispatcher get() {
        // Suppliers are queried left to right in parameter order; each cast throws
        // ClassCastException if its supplier yields another type.
        return newDispatcher(
                (Executor)executorProvider.get(),
                (ClientInput)inputProvider.get(),
                (Client)clientProvider.get(),
                (ClientParams)paramsProvider.get(),
                (Callback)listenerProvider.get());
    }
}
