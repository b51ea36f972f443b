package app.transport;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Factory for the executor used by the transport classes.
 */
abstract class ExecutorFactory {
    /**
     * Creates a single-thread executor wrapped in {@link ExecutorWrapper}.
     * @return executor
     */
    static Executor newSingleThreadExecutor() {
        // Each call creates a new executor; tasks submitted to it run one at a time, in submission
        // order.
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
