package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {

    /** {@link PendingIntent#FLAG_MUTABLE} on API 31 and later, else 0. */
    @SuppressWarnings("ConstantConditions")
    public static final int MUTABLE_FLAG = (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) ? PendingIntent.FLAG_MUTABLE : 0;

}
