/*
 * Inflates the detail layout through data binding; inflate supplies the default binding component
 * and hands off to inflateWithComponent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import layout.LayoutIds;

public abstract class DetailLayoutBinding extends ViewDataBinding {

    public static DetailLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The value from inflateWithComponent is not used here.
        inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return null;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules, so with attachToRoot true the inflated
     * view is added to root; component goes to inflateInternal unchanged.
     */
    public static DetailLayoutBinding inflateWithComponent(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {

        // The layout is inflated, but no binding is returned.
        ViewDataBinding
                .inflateInternal(inflater, LayoutIds.detailLayout, root, attachToRoot, component);
        return null;
    }
}
