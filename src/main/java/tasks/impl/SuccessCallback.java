/*
 * Receives the result of a successful task, passed in by SuccessRunnable.
 */
package tasks.impl;

public interface SuccessCallback
{
    public void onSuccess(Object result);
}
