/*
 * Shared executors: main-thread posting for public use, and inline execution within this package.
 */
package tasks.impl;

import java.util.concurrent.Executor;

public abstract class TaskExecutors
{
    public static final Executor mainExecutor = new MainThreadExecutor();
    static final Executor directExecutor = new DirectExecutor();
}
