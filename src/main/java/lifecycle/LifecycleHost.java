/*
 * Declares one call: start an activity, tagged with a request code.
 */
package lifecycle;

import android.content.Intent;

/**
 * Something with a lifecycle that can start an activity for a result, such as a fragment.
 */
public interface LifecycleHost {
    void startActivityForResult(Intent intent, int requestCode);
}
