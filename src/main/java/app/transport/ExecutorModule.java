/*
 * Supplies executors for the transport code: create returns one shared module object, while every
 * get or provideExecutor call builds a fresh single-thread executor from ExecutorFactory, so
 * callers that want one executor must keep it.
 */
package app.transport;

import java.util.concurrent.Executor;

import n.Preconditions;
import n.ValueWrapper;

public final class ExecutorModule implements ValueWrapper {

    public static ExecutorModule create() {
        return SingletonHolder.INSTANCE;
    }

    public static Executor provideExecutor() {
        return (Executor) Preconditions.requireNonNull(ExecutorFactory.newSingleThreadExecutor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    /**
     * The holder's INSTANCE is created on first use of create, under the JVM class-initialization
     * lock.
     */
    private abstract static class SingletonHolder {
        private static final ExecutorModule INSTANCE = new ExecutorModule();
    }
}
