/*
 * A task that completes only once: the first setResult, setException, trySetResult or
 * trySetException marks it complete and stores the outcome under the lock, then drains the
 * ListenerQueue outside the lock. Listeners may be added before or after completion; each is
 * enqueued and then drained if the task is already complete, so late listeners still run. Each
 * queued wrapper is polled exactly once and chooses its own executor for delivery.
 */
package tasks.impl;

import app.internal.services.Preconditions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class TaskImpl extends Task
{

    /**
     * A non-null exception marks failure; on success result may still be null.
     */
    private Exception exception;
    private boolean completed;
    private final Object lock = new Object();
    private final ListenerQueue listeners = new ListenerQueue();
    private Object result;
    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    private volatile boolean canceled;

    private final void checkNotCanceled()
    {
        if (this.canceled)
        {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Throws while the caller holds the lock, so on a repeat completion nothing is stored or
     * drained; the message describes the first outcome.
     */
    private final void checkNotCompleted()
    {
        if (this.completed)
        {
            throw DuplicateCompletionException.fromCompletedTask(this);
        }
    }

    /**
     * Reads completed under the lock but drains outside it, so callbacks never run with this
     * task's lock held; if the task is incomplete, the listener waits for the drain done by the
     * completing call.
     */
    private final void notifyIfCompleted()
    {
        synchronized (lock)
        {
            if (!this.completed)
            {
                return;
            }
        }
        listeners.drain(this);
    }

    private final void checkCompleted()
    {
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener onCompleteListener)
    {
        // With no executor given, completion listeners are delivered on the main thread.
        ListenerWrapper wrapper = new ListenerWrapper(TaskExecutors.mainExecutor, onCompleteListener);
        listeners.enqueue(wrapper);
        notifyIfCompleted();
        return this;
    }

    public final void setResult(Object object)
    {
        synchronized (lock)
        {
            checkNotCompleted();
            // completed is set before the drain, so a listener added concurrently is either picked
            // up by this drain or drained by its own notifyIfCompleted call.
            this.completed = true;
            this.result = object;
        }
        this.listeners.drain(this);
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener)
    {
        ListenerWrapper wrapper = new ListenerWrapper(executor, onCompleteListener);
        listeners.enqueue(wrapper);
        notifyIfCompleted();
        return this;
    }

    public final boolean trySetException(Exception exception)
    {
        // A null exception is rejected before the lock is taken; if the task is already complete,
        // the first outcome stays and false is returned.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock)
        {
            if (this.completed)
            {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.drain(this);
        return true;
    }

    @Override
    public final boolean isSuccessful()
    {
        synchronized (this.lock)
        {
            // Cancellation or a stored exception each rules out success; a successful task can
            // still have a null result.
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    public final boolean trySetResult(Object result)
    {
        synchronized (lock)
        {
            if (this.completed)
            {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        this.listeners.drain(this);
        return true;
    }

    @Override
    public final Task addOnSuccessListener(SuccessCallback successListener)
    {
        this.addSuccessListenerOn(TaskExecutors.mainExecutor, successListener);
        return this;
    }

    @Override
    public final boolean isCanceled()
    {
        return this.canceled;
    }

    @Override
    public final boolean isComplete()
    {
        synchronized (this.lock)
        {
            return this.completed;
        }
    }

    /**
     * Success listeners share the same queue; SuccessListenerWrapper skips them when the task did
     * not succeed.
     */
    public final Task addSuccessListenerOn(Executor executor, SuccessCallback success)
    {
        SuccessListenerWrapper wrapper = new SuccessListenerWrapper(executor, success);
        this.listeners.enqueue(wrapper);
        this.notifyIfCompleted();
        return this;
    }

    public final void setException(Exception exception)
    {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (lock)
        {
            checkNotCompleted();
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.drain(this);
    }

    @Override
    public final Exception getException()
    {
        synchronized (this.lock)
        {
            return this.exception;
        }
    }

    /**
     * Checks completion, then cancellation, then a stored failure; for example, after
     * setException(e) this throws a RuntimeExecutionException whose cause is e.
     */
    @Override
    public final Object getResult()
    {
        synchronized (this.lock)
        {
            this.checkCompleted();
            this.checkNotCanceled();
            if (this.exception != null)
            {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }
}
