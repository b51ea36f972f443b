/*
 * Callback for integer state changes and for state saved to a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface StateCallback {
    void onStateChanged(int i);

    void onStateSaved(Bundle bundle);
}
