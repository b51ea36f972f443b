package app.internal.services;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import lifecycle.LifecycleHost;

/**
 * A {@link DialogInterface.OnClickListener} that fires off an {@link android.content.Intent}.
 */
public abstract class IntentDialogListener implements DialogInterface.OnClickListener {

    /**
     * Creates a listener for an activity with the provided code.
     */
    public static IntentDialogListener createForActivity(
            final Activity activity, final Intent intent, final int code) {
        return new ActivityIntentDialogListener(intent, activity, code);
    }

    /**
     * Creates a listener for a lifecycle host; the given code is ignored and 2 is used instead.
     */
    public static IntentDialogListener createForCallback(
            @NonNull final LifecycleHost host,
            final Intent intent,
            final int
                    reason) {
        return new FragmentIntentDialogListener(intent, host, 2);
    }

    /**
     * Subclasses launch the intent here; onClick catches ActivityNotFoundException.
     */
    protected abstract void startIntent();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Any other exception propagates, but only after the finally block has dismissed the
            // dialog.
            startIntent();
        } catch (ActivityNotFoundException e) {
            // The missing activity is ignored; the check result is not used.
            Build.FINGERPRINT.contains("generic");
        } finally {
            // The dialog is dismissed on success, on a missing activity, and on any other
            // exception.
            dialog.dismiss();
        }
    }

}
