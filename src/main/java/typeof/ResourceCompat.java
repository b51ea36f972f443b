/*
 * Static helpers for resource lookup: color state lists come straight from the Context, while
 * drawables go through the shared appcompat ResourceManagerInternal instance.
 */
package typeof;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

public abstract class ResourceCompat
{
    private static final ThreadLocal cacheLock = new ThreadLocal();
    private static final WeakHashMap drawableCache = new WeakHashMap(0);
    private static final Object tintLock = new Object();

    public static ColorStateList getColorStateList(Context context, int id)
    {
        // The platform lookup styles the list for the context's current theme.
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id)
    {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
