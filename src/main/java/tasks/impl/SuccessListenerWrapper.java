/*
 * Like ListenerWrapper, but for SuccessCallback: it forwards only successful tasks, through a
 * SuccessRunnable on its executor.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class SuccessListenerWrapper implements TaskCallback
{

    private final Executor executor;
    private final Object lock = new Object();
    private SuccessCallback listener;

    public SuccessListenerWrapper(Executor executor, SuccessCallback listener)
    {
        this.executor = executor;
        this.listener = listener;
    }

    static SuccessCallback getListener(SuccessListenerWrapper wrapper)
    {
        return wrapper.listener;
    }

    static Object getLock(SuccessListenerWrapper wrapper)
    {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(Task task)
    {
        // Tasks that failed or were canceled are dropped here without any call, so the success
        // callback never sees an exception.
        if (task.isSuccessful())
        {
            // Only the null check is locked; the runnable repeats it under the same lock before
            // calling.
            synchronized (lock)
            {
                if (listener == null)
                {
                    return;
                }
            }
            executor.execute(new SuccessRunnable(this, task));
        }
    }
}
