package app.accessibility;

import android.os.Bundle;

/**
 * Receives the clicks of an {@link AccessibilityClickableSpan}; handed in by the span's creator.
 */
public interface SpanCallback {

    /**
     * @param type The type of action the clicked span is associated with
     * @param args Holds the span id under <code>ACCESSIBILITY_CLICKABLE_SPAN_ID</code>
     */
    void onSpanClicked(int type, Bundle args);
}
