/* Stand-in for Google Play services' OnCompleteListener: only the members this project calls. */
package com.google.android.gms.tasks;

/**
 * Told once that a task has completed, whatever its outcome.
 */
public interface OnCompleteListener {

    /**
     * Takes a raw Task, not the generic Task of Play services.
     */
    void onComplete(Task task);
}
