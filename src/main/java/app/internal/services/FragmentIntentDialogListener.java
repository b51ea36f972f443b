/*
 * Host-based variant of IntentDialogListener, matching ActivityIntentDialogListener except that a
 * LifecycleHost, not an activity, starts the intent.
 */
package app.internal.services;

import android.content.Intent;

import lifecycle.LifecycleHost;

/**
 * Starts the intent from a lifecycle host, for a result with the given request code.
 */
final class FragmentIntentDialogListener extends IntentDialogListener {
    private final Intent intent;
    private final LifecycleHost host;
    private final int requestCode;

    /**
     * All three fields are fixed at construction, so each listener starts one intent with one
     * request code.
     */
    FragmentIntentDialogListener(Intent intent, LifecycleHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    protected void startIntent() {
        // With no intent there is nothing to start; onClick still dismisses the dialog.
        if (intent != null) {
            host.startActivityForResult(intent, requestCode);
        }
    }
}
