/*
 * Builds the User-Agent text from the context it keeps, asking the PackageManager afresh on every
 * call instead of caching the result.
 */
package app.http;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Describes the calling app to the server: the User-Agent sent with every request.
 */
public class ClientInfo {
    private final Context context;

    /**
     * The channel id is taken for the caller's sake; the agent does not carry it.
     */
    public ClientInfo(Context context, String channelId) {
        this.context = context;
    }

    /**
     * Returns "package/versionName", read from the PackageManager on each call so that it always
     * names the installed version.
     */
    public String getUserAgent() {
        final String packageName = context.getPackageName();
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; should it not be found, the agent still names it.
            versionName = null;
        }
        // Package my.app at version 2.1 gives my.app/2.1; a missing or null version name
        // concatenates as the text null, giving my.app/null.
        return packageName + "/" + versionName;
    }
}
