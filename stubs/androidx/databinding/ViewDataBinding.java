/* Stand-in for AndroidX data binding's ViewDataBinding: only the members this project calls. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    protected static View inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Component ignored; AndroidX returns a binding instead.
        return inflater.inflate(layoutId, root, attachToRoot);
    }
}
