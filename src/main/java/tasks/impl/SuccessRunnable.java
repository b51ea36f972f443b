/*
 * Runs on a SuccessListenerWrapper's executor, rechecks its listener under the wrapper's lock and
 * passes it the task's result.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

final class SuccessRunnable implements Runnable
{

    final Task task;
    final SuccessListenerWrapper owner;

    SuccessRunnable(SuccessListenerWrapper wrapper, Task task)
    {
        this.owner = wrapper;
        this.task = task;
    }

    @Override
    public final void run()
    {
        synchronized (SuccessListenerWrapper.getLock(owner))
        {
            if (SuccessListenerWrapper.getListener(owner) != null)
            {
                // getResult does not throw here, since the wrapper queues this runnable only for
                // tasks whose isSuccessful returned true.
                SuccessListenerWrapper.getListener(owner).onSuccess(task.getResult());
            }
        }
    }
}
