/*
 * Robolectric tests for accessibility helpers. A clickable span's click must reach its callback
 * once with its type and a Bundle holding its id. A touch-exploration callback must hear a state
 * change after being added but not after being removed, and null callbacks are refused. The event
 * and record compat setters must round-trip what they set.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityRecord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityTest {

    @Test
    public void clickPassesSpanIdAndTypeToCallback() {
        List<Object[]> calls = new ArrayList<>();
        AccessibilityClickableSpan span =
                new AccessibilityClickableSpan(7, (type, args) -> calls.add(new Object[] {type, args}), 3);
        span.onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(1, calls.size());
        assertEquals(3, calls.get(0)[0]);
        // The -1 default makes the check fail when the id key is missing.
        assertEquals(7, ((Bundle) calls.get(0)[1]).getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1));
    }

    @Test
    public void touchExplorationCallbackIsAddedAndRemoved() {
        AccessibilityManager manager = (AccessibilityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<Boolean> told = new ArrayList<>();
        AccessibilityManagerCompat.TouchExplorationCallback callback = told::add;

        assertTrue(AccessibilityManagerCompat.addTouchExplorationListener(manager, callback));
        shadowOf(manager).setTouchExplorationEnabled(true);
        // Idling the main looper delivers the state change before told is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), told);

        // The wrapper made for removal is not the one that was added; it matches by callback.
        assertTrue(AccessibilityManagerCompat.removeTouchExplorationListener(manager, callback));
        shadowOf(manager).setTouchExplorationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        // told still holds only the first true, so the removed listener was not called.
        assertEquals(List.of(true), told);

        assertFalse(AccessibilityManagerCompat.addTouchExplorationListener(manager, null));
        assertFalse(AccessibilityManagerCompat.removeTouchExplorationListener(manager, null));
    }

    @Test
    public void eventAndRecordHelpersForward() {
        AccessibilityEvent event = AccessibilityEvent.obtain();
        // Two flags are combined so the whole mask must survive, not just one bit.
        int types = AccessibilityEvent.CONTENT_CHANGE_TYPE_TEXT
                | AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE;
        AccessibilityEventCompat.setContentChangeTypes(event, types);
        assertEquals(types, AccessibilityEventCompat.getContentChangeTypes(event));

        AccessibilityRecord record = AccessibilityRecord.obtain();
        AccessibilityRecordCompat.setMaxScrollX(record, 120);
        AccessibilityRecordCompat.setMaxScrollY(record, 340);
        // Different values for X and Y catch a swap between the two setters.
        assertEquals(120, record.getMaxScrollX());
        assertEquals(340, record.getMaxScrollY());
    }
}
