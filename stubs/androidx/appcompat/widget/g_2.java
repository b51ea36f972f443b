/* Stand-in for AndroidX AppCompat's shared drawable loader: only the members this project calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    /**
     * The one shared loader.
     */
    public static g_2 for__3() {
        return INSTANCE;
    }

    /**
     * The drawable for that id, resolved through the context and its theme.
     */
    public Drawable try__4(Context context, int id) {
        return context.getDrawable(id);
    }
}
