/*
 * A static factory with a private constructor; each call builds a fresh PackageManagerWrapper, and
 * none is cached.
 */
package wrappers;

import android.content.Context;

/**
 * Hands out wrappers around framework services.
 */
public final class Wrappers {

    private Wrappers() {
    }

    /**
     * A wrapper around the context's PackageManager.
     */
    public static PackageManagerWrapper packageManager(Context context) {
        return new PackageManagerWrapper(context);
    }
}
