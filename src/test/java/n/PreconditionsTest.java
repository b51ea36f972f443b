/*
 * Checks that requireSet accepts a non-null value and throws IllegalStateException for null, and
 * that ValueHolder.of throws NullPointerException for null.
 */
package n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void requireSetNamesTypeAndOfRejectsNull() {
        Preconditions.requireSet("set", String.class);
        try {
            Preconditions.requireSet(null, String.class);
            fail("an unset value must throw");
        } catch (IllegalStateException e) {
            // The message uses the class's full name, not its simple name.
            assertEquals("java.lang.String must be set", e.getMessage());
        }
        try {
            ValueHolder.of(null);
            fail("of(null) must throw");
        } catch (NullPointerException e) {
            assertEquals("instance cannot be null", e.getMessage());
        }
    }
}
