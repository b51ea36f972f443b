/*
 * Adapts an OnCompleteListener to TaskCallback, handing each completed task to a CompleteRunnable
 * on the executor chosen when the listener was added.
 */
package tasks.impl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ListenerWrapper implements TaskCallback
{

    private final Executor executor;
    private OnCompleteListener listener;
    private final Object lock = new Object();

    public ListenerWrapper(Executor executor, OnCompleteListener listener)
    {
        this.executor = executor;
        this.listener = listener;
    }

    static OnCompleteListener getListener(ListenerWrapper wrapper)
    {
        return wrapper.listener;
    }

    /**
     * These static accessors let CompleteRunnable read the listener and share the same lock.
     */
    static Object getLock(ListenerWrapper wrapper)
    {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(Task task)
    {
        // The lock covers only the null check; the executor is called after release, and the
        // runnable repeats the check under this lock when it runs.
        synchronized (this.lock)
        {
            if (listener == null)
            {
                return;
            }
        }
        executor.execute(new CompleteRunnable(this, task));
    }
}
