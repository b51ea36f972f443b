/*
 * Decorator: each task is wrapped in a catching Runnable before it reaches the delegate, so the
 * delegate never sees the task's exception.
 */
package app.transport;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runs each task on the wrapped executor, logging a task's exception instead of letting it end the
 * executor's thread, so the tasks queued after it still run.
 */
final class ExecutorWrapper implements Executor {

    private static final String TAG = "ExecutorWrapper";

    private final Executor delegate;

    ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e(TAG, "Background task failed", e);
            }
        });
    }
}
