/*
 * Unchecked wrapper that TaskImpl.getResult throws around a task's stored exception.
 */
package tasks.impl;

public class RuntimeExecutionException extends RuntimeException
{
    public RuntimeExecutionException(Throwable th)
    {
        super(th);
    }
}
