/* Stand-in for AndroidX AppCompat's shared drawable loader: only the members this project calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {

    private static final ResourceManagerInternal INSTANCE = new ResourceManagerInternal();

    private ResourceManagerInternal() {
    }

    /**
     * The one shared loader.
     */
    public static ResourceManagerInternal get() {
        return INSTANCE;
    }

    /**
     * The drawable for that id, resolved through the context and its theme.
     */
    public Drawable getDrawable(Context context, int id) {
        // Plain Context.getDrawable; AppCompat's version also applies its default tints.
        return context.getDrawable(id);
    }
}
