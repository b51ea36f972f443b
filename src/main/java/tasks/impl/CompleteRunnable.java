/*
 * Delivers a completion to a ListenerWrapper's listener: it runs on the wrapper's executor, takes
 * the wrapper's lock, rechecks the listener and calls it while still holding that lock.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

final class CompleteRunnable implements Runnable
{
    final ListenerWrapper owner;
    final Task task;

    CompleteRunnable(ListenerWrapper wrapper, Task task)
    {
        this.owner = wrapper;
        this.task = task;
    }

    @Override
    public final void run()
    {
        synchronized (ListenerWrapper.getLock(owner))
        {
            if (ListenerWrapper.getListener(owner) != null)
            {
                ListenerWrapper.getListener(owner).onComplete(task);
            }
        }
    }
}
