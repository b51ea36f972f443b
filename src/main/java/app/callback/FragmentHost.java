/*
 * Wraps a host object that the only constructor sets to a non-null Activity; callers test
 * isActivity or isFragment before calling the matching getter.
 */
package app.callback;

import android.app.Activity;

import app.internal.services.Preconditions;

public class FragmentHost {
    private final Object host;

    public FragmentHost(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.host;
    }

    /**
     * The cast throws ClassCastException unless the stored host is an androidx Fragment, so check
     * isFragment first.
     */
    public final androidx.fragment.app.Fragment getFragment() {
        return (androidx.fragment.app.Fragment) this.host;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public final boolean isFragment() {
        return this.host instanceof androidx.fragment.app.Fragment;
    }
}
