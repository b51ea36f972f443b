package app.accessibility;

import android.view.accessibility.AccessibilityManager;

/**
 * Adds and removes touch exploration callbacks on an <code>AccessibilityManager</code>.
 */
public abstract class AccessibilityManagerCompat {

    public static interface TouchExplorationCallback {
        void onTouchExplorationStateChanged(boolean enabled);
    }

    /**
     * @param accessibilityManager The AccessibilityManager to add the listener to
     * @param callback: The <code>TouchExplorationCallback</code> that is wrapped and added to the listener set
     * @return <code>false</code> if <code>callback</code> is null, else whether the listener was added
     */
    public static boolean addTouchExplorationListener(
            AccessibilityManager accessibilityManager,
            TouchExplorationCallback callback) {

        // A null callback returns false without touching the manager. Otherwise a fresh wrapper
        // around the callback is added.
        return callback == null? false :
        accessibilityManager.addTouchExplorationStateChangeListener(new ListenerWrapper(callback));
    }

    /**
     * @param accessibilityManager The AccessibilityManager to remove the listener from
     * @param callback: The <code>TouchExplorationCallback</code> that is wrapped and removed from the listener set
     * @return <code>false</code> if <code>callback</code> is null, else whether the listener was removed
     */
    public static boolean removeTouchExplorationListener(
            AccessibilityManager accessibilityManager,
            TouchExplorationCallback callback) {

        // A brand new wrapper still removes the earlier one, because wrapper equality and hash
        // come from the callback.
        return callback == null? false :
        accessibilityManager.removeTouchExplorationStateChangeListener(new ListenerWrapper(callback));
    }

    /**
     * Adapts a <code>TouchExplorationCallback</code> to the platform listener.  Equality follows the
     * wrapped callback, so a new wrapper can remove one added earlier.
     */
    private static final class ListenerWrapper
            implements AccessibilityManager.TouchExplorationStateChangeListener {

        ListenerWrapper(TouchExplorationCallback callback) {
            this.callback = callback;
        }

        final TouchExplorationCallback callback;

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (!(o instanceof ListenerWrapper)) return false;

            ListenerWrapper that = (ListenerWrapper)o;

            // Compares the callbacks, not the wrappers. callback is never null here, because null
            // callbacks are never wrapped.
            return callback.equals(that.callback);
        }

        @Override
        public int hashCode() {
            // Must stay consistent with equals so that hashed listener sets can find a matching
            // wrapper.
            return callback.hashCode();
        }

        @Override
        public void onTouchExplorationStateChanged(boolean enabled) {
            callback.onTouchExplorationStateChanged(enabled);
        }
    };

}
