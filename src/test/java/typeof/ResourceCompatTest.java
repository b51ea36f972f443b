/*
 * Under Robolectric, checks that ResourceCompat loads a framework drawable and a framework color
 * state list, and that the list's default color equals the one Resources gives for the same id and
 * the context's theme.
 */
package typeof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceCompatTest {

    @Test
    public void givesFrameworkDrawableAndColorStateList() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(ResourceCompat.getDrawable(context, android.R.drawable.ic_menu_add));

        ColorStateList list = ResourceCompat.getColorStateList(context, android.R.color.primary_text_dark);
        // Being stateful rules out a list made from one plain color.
        assertTrue(list.isStateful());
        assertEquals(context.getResources().getColorStateList(android.R.color.primary_text_dark,
                context.getTheme()).getDefaultColor(), list.getDefaultColor());
    }
}
