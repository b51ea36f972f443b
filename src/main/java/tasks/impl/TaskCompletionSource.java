/*
 * Producer side of a TaskImpl: callers hand out getTask() and complete it once; setResult throws
 * on a second completion, while the try methods return false.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

public class TaskCompletionSource
{
    private final TaskImpl task = new TaskImpl();

    public Task getTask()
    {
        return this.task;
    }

    public void setResult(Object object)
    {
        this.task.setResult(object);
    }

    public boolean trySetException(Exception exception)
    {
        return this.task.trySetException(exception);
    }

    public boolean trySetResult(Object object)
    {
        return this.task.trySetResult(object);
    }
}
