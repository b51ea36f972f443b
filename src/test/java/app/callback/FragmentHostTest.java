/*
 * Checks that FragmentHost refuses a null activity at construction, failing fast with a
 * NullPointerException instead of holding a null.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {

    @Test
    public void nullActivityIsRejected() {
        NullPointerException e =
                assertThrows(NullPointerException.class, () -> new FragmentHost(null));
        // The message is compared exactly, so changing the text in FragmentHost breaks this test.
        assertEquals("Activity must not be null", e.getMessage());
    }
}
