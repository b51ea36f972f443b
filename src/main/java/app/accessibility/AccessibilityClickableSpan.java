package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A <code>ClickableSpan</code> that, when clicked, passes its <code>spanId</code> in a
 * <code>Bundle</code> to the callback together with the action type.
 *
 * @param spanId The ID of the clickable span
 * @param callback The callback that receives the click
 * @param type The type of action with which the span is associated
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

    public AccessibilityClickableSpan(int spanId, SpanCallback callback, int type) {

        this.spanId = spanId;
        this.callback = callback;
        this.type = type;
    }

    private final int spanId;
    private final SpanCallback callback;
    private final int type;


    @Override
    public void onClick(View view) {

        // A new Bundle is built on every click, so no arguments carry over between clicks.
        Bundle args = new Bundle();
        // The id travels under this fixed key, and the receiver has to read the same string.
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        callback.onSpanClicked(type, args);
    }
}
