/*
 * Internal hook that ListenerQueue calls for each queued entry when it drains.
 */
package tasks.impl;

import com.google.android.gms.tasks.Task;

interface TaskCallback
{
    void onComplete(Task task);
}
