/*
 * Checks that the generated providers ClientProvider, KeyFactory and DispatcherProvider build a
 * new object on every get(). Each get() pulls one current value from every injected supplier.
 * Suppliers made by each() give a different value per call, so the first and second built objects
 * can be compared against the exact instances expected in order.
 */
package app.inject;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.time.TimeSource;
import client.ClientImpl;
import client.Key;
import input.ClientInput;
import params.ClientParams;
import util.callback.Callback;
import util.supplier.ValueSupplier;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    /** A supplier giving the values in turn, one per call. */
    private static ValueSupplier each(Object... values) {
        // A one-element array lets the lambda advance its position. Calling more often than there
        // are values throws ArrayIndexOutOfBoundsException.
        int[] next = {0};
        return () -> values[next[0]++];
    }

    /**
     * Empty anonymous subclasses give distinct instances, so assertSame can tell which supplied
     * value reached which object.
     */
    private final TimeSource t1 = new TimeSource() { };
    private final TimeSource t2 = new TimeSource() { };
    private final ClientParams p1 = new ClientParams() { };
    private final ClientParams p2 = new ClientParams() { };

    @Test
    public void clientProviderBuildsNewClientFromCurrentValues() {
        Context context = RuntimeEnvironment.getApplication();
        Key k1 = Key.of(t1);
        Key k2 = Key.of(t2);
        // The first get() takes p1, k1 and t1 from the suppliers and the second takes p2, k2 and
        // t2. This proves that nothing is cached between calls.
        ClientProvider provider = ClientProvider.create(() -> context, each(p1, p2), each(k1, k2), each(t1, t2));
        ClientImpl first = (ClientImpl) provider.get();
        ClientImpl second = (ClientImpl) provider.get();
        assertSame(context, first.getContext());
        assertSame(p1, first.getParams());
        assertSame(k1, first.getKey());
        assertSame(p2, second.getParams());
        assertSame(k2, second.getKey());
    }

    @Test
    public void keyFactoryBuildsNewKeyFromCurrentTimeSource() {
        KeyFactory factory = KeyFactory.create(each(t1, t2));
        // Two get() calls produce keys holding t1 and then t2, one supplier call per key.
        assertSame(t1, factory.get().getTimeSource());
        assertSame(t2, factory.get().getTimeSource());
    }

    @Test
    public void dispatcherProviderBuildsNewDispatcherFromCurrentValues() {
        Executor executor = Runnable::run;
        ClientInput input = new ClientInput() { };
        // The context and the last argument are null because only the params are compared.
        ClientImpl c1 = new ClientImpl(null, p1, null);
        ClientImpl c2 = new ClientImpl(null, p2, null);
        // Runs the producer at once. Only the identity of this callback is checked.
        Callback callback = producer -> producer.execute();
        DispatcherProvider provider = DispatcherProvider.create(
                () -> executor, () -> input, each(c1, c2), each(p1, p2), () -> callback);
        Dispatcher first = provider.get();
        Dispatcher second = provider.get();
        assertSame(executor, first.getExecutor());
        assertSame(input, first.getInput());
        assertSame(c1, first.getClient());
        assertSame(p1, first.getParams());
        assertSame(callback, first.getCallback());
        assertSame(c2, second.getClient());
        assertSame(p2, second.getParams());
    }
}
