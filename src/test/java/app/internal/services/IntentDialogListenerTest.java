/*
 * Tests the click handlers created by IntentDialogListener. The activity form starts the intent
 * for a result with the given request code. The callback form hands the intent to a callback with
 * code 2, whatever request code it was built with. Both forms dismiss the dialog after a click,
 * and the callback form still dismisses when the callback throws ActivityNotFoundException instead
 * of passing that error on.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentDialogListenerTest {
    private final Intent intent = new Intent("app.security.ACTION_RESOLVE");

    /** A dialog that only records whether it was dismissed. */
    private static final class FakeDialog implements DialogInterface {
        /**
         * Set only by dismiss(). It shows whether the listener closed the dialog.
         */
        boolean dismissed;

        @Override
        public void cancel() {
        }

        @Override
        public void dismiss() {
            dismissed = true;
        }
    }

    @Test
    public void activityListenerStartsIntentForResultAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeDialog dialog = new FakeDialog();
        // Request code 7 must reach startActivityForResult unchanged.
        IntentDialogListener.createForActivity(activity, intent, 7)
                .onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        // Robolectric records the started activity instead of launching it, so the intent and
        // request code can be read back.
        ShadowActivity.IntentForResult started =
                shadowOf(activity).getNextStartedActivityForResult();
        assertSame(intent, started.intent);
        assertEquals(7, started.requestCode);
        assertTrue(dialog.dismissed);
    }

    @Test
    public void hostListenerUsesCodeTwoAndSwallowsMissingActivity() {
        final Object[] seen = new Object[2];
        FakeDialog dialog = new FakeDialog();
        // Built with request code 9, yet the callback receives 2.
        IntentDialogListener.createForCallback((i, code) -> {
            seen[0] = i;
            seen[1] = code;
        }, intent, 9).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertSame(intent, seen[0]);
        assertEquals(2, seen[1]);
        assertTrue(dialog.dismissed);

        FakeDialog failed = new FakeDialog();
        // A callback that cannot find an activity throws. onClick must absorb that error, so the
        // test would fail with the exception otherwise.
        IntentDialogListener.createForCallback((i, code) -> {
            throw new ActivityNotFoundException();
        }, intent, 0).onClick(failed, DialogInterface.BUTTON_POSITIVE);
        // The dialog is dismissed even when starting the intent failed.
        assertTrue(failed.dismissed);
    }
}
