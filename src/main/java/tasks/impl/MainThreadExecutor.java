/*
 * Executor that posts each runnable to a Handler bound to the main Looper, so it runs later on the
 * main thread rather than inline.
 */
package tasks.impl;

import android.os.Handler;
import android.os.Looper;

import app.mainthread.MainThreadHandler;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor
{

    private final Handler handler = new MainThreadHandler(Looper.getMainLooper());

    public MainThreadExecutor()
    {
    }

    @Override
    public final void execute(Runnable runnable)
    {
        this.handler.post(runnable);
    }
}
