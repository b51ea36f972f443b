/*
 * Builds the error raised when an already completed task is completed again, describing the first
 * outcome in the message and keeping the task's exception, if any, as the cause.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

public final class DuplicateCompletionException extends IllegalStateException
{

    private DuplicateCompletionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public static IllegalStateException fromCompletedTask(Task task)
    {
        Object message;
        // On an incomplete task a plain IllegalStateException comes back instead; for example, a
        // task holding result 5 gives "Complete with: result 5" with a null cause.
        if (!task.isComplete())
        {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception exception = task.getException();
        if (exception != null)
        {
            message = "failure";
        }
        else if (task.isSuccessful())
        {
            message = "result ".concat(String.valueOf(task.getResult()));
        }
        else
        {
            message = task.isCanceled() ? "cancellation" : "unknown issue";
        }
        return new DuplicateCompletionException("Complete with: ".concat(String.valueOf(message)), exception);
    }
}
