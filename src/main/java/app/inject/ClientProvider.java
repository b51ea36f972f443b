/*
 * Supplies a Client on demand: get() pulls a context, ClientParams, Key and TimeSource from four
 * suppliers and passes them to ClientModule.provideClient. The result then goes through
 * Preconditions.requireNonNull. Nothing is cached, so each get() builds a new ClientImpl.
 */
package app.inject;

import android.content.Context;

import client.Client;
import client.Key;
import params.ClientParams;
import app.time.TimeSource;

import n.Preconditions;
import n.ValueWrapper;

import util.supplier.ValueSupplier;

public final class ClientProvider implements ValueWrapper {

    private final ValueSupplier keyProvider;
    private final ValueSupplier timeProvider;
    private final ValueSupplier paramsProvider;
    private final ValueSupplier contextProvider;

    /**
     * Suppliers arrive in context, params, key, time order, unlike the field declarations; create
     * forwards them in that same order.
     */
    public ClientProvider(
            ValueSupplier contextProvider,
            ValueSupplier paramsProvider,
            ValueSupplier keyProvider,
            ValueSupplier timeProvider) {

        this.contextProvider = contextProvider;
        this.paramsProvider = paramsProvider;
        this.keyProvider = keyProvider;
        this.timeProvider = timeProvider;
    }

    public static ClientProvider create(
            ValueSupplier contextProvider,
            ValueSupplier paramsProvider,
            ValueSupplier keyProvider,
            ValueSupplier timeProvider) {

        return new ClientProvider(contextProvider, paramsProvider, keyProvider, timeProvider);
    }

    public static Client provide(
            Context context,
            ClientParams clientParams,
            Key key,
            TimeSource timeSource) {

        return (Client) Preconditions.requireNonNull(
                ClientModule.provideClient(context, clientParams, key, timeSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Client get() {
        // Arguments evaluate left to right, so suppliers are queried context first and time last;
        // a supplier yielding the wrong type fails with ClassCastException at its cast.
        return provide(
                (Context)contextProvider.get(),
                (ClientParams)paramsProvider.get(),
                (Key)keyProvider.get(),
                (TimeSource)timeProvider.get());
    }
}
