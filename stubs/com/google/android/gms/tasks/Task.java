/* Stand-in for Google Play services' Task: only the members this project calls. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.impl.SuccessCallback;

/**
 * The consumer's view of an asynchronous job: its state, its outcome and the listeners told of it.
 */
public abstract class Task {

    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    /**
     * Takes a SuccessCallback, where the Play services Task takes an OnSuccessListener.
     */
    public abstract Task addOnSuccessListener(SuccessCallback listener);

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract Exception getException();

    public abstract Object getResult();
}
