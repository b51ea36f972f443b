/*
 * Creates tasks that are already complete; listeners added later are dispatched at once through
 * the drain in TaskImpl.notifyIfCompleted.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

public abstract class TaskFactory
{
    public static Task forException(Exception exception)
    {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    public static Task forResult(Object object)
    {
        TaskImpl task = new TaskImpl();
        task.setResult(object);
        return task;
    }
}
