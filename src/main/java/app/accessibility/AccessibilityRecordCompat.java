/*
 * Static pass-throughs that set an AccessibilityRecord's maximum horizontal and vertical scroll by
 * calling the record's own setters directly.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordCompat {

    public static void setMaxScrollX(AccessibilityRecord record, int maxScroll) {

        record.setMaxScrollX(maxScroll);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int maxScroll) {

        record.setMaxScrollY(maxScroll);
    }
}
