/*
 * Robolectric tests. One starts MainActivity through its full lifecycle setup and checks the
 * content view it shows. The other inflates DetailLayoutBinding into a FrameLayout parent twice to
 * check that the attach flag alone decides whether a child is added.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.DetailLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsMainLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // assertSame on the class demands exactly FrameLayout, not a subclass.
        assertSame(FrameLayout.class, content.getChildAt(0).getClass());
    }

    @Test
    public void detailLayoutInflatesIntoParentOnlyWhenAttached() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DetailLayoutBinding.inflate(inflater, parent, false);
        // Inflating with attach false must leave the parent without children.
        assertEquals(0, parent.getChildCount());
        DetailLayoutBinding.inflate(inflater, parent, true);
        assertEquals(1, parent.getChildCount());
    }
}
