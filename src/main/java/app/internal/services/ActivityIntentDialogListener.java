/*
 * Activity-based variant of IntentDialogListener: it fills in startIntent with the intent,
 * activity and request code fixed at construction.
 */
package app.internal.services;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from an activity, for a result with the given request code.
 */
final class ActivityIntentDialogListener extends IntentDialogListener {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    ActivityIntentDialogListener(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected void startIntent() {
        // With no intent there is nothing to start; onClick still dismisses the dialog.
        if (intent != null) {
            // The result returns to this activity's onActivityResult carrying requestCode, which
            // tells it apart from other results.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
