/*
 * Holds pending task callbacks and runs them against a completed task, with only one thread
 * draining at a time.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue
{
    private final Object lock = new Object();
    private boolean draining;
    private Queue pending;

    public final void enqueue(TaskCallback callback)
    {
        synchronized (this.lock)
        {
            if (this.pending == null)
            {
                this.pending = new ArrayDeque();
            }
            this.pending.add(callback);
        }
    }

    public final void drain(Task task)
    {
        synchronized (this.lock)
        {
            // A second caller returns at once while a drain is active; that drainer keeps polling
            // until the queue is empty, so callbacks enqueued meanwhile still run.
            if (this.pending == null || this.draining)
            {
                return;
            }
            this.draining = true;
        }
        while (true)
        {
            TaskCallback callback;
            // Each callback is removed under the lock but called outside it, so enqueue never
            // waits on a running callback and each queued entry is called once.
            synchronized (this.lock)
            {
                callback = (TaskCallback) this.pending.poll();
                if (callback == null)
                {
                    this.draining = false;
                    return;
                }
            }
            callback.onComplete(task);
        }
    }
}
