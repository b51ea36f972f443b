/*
 * Checks the output format of ObjectHelper's toString helper.
 */
package app.internal.services;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ObjectHelperTest {

    private static final class Point {
    }

    @Test
    public void toStringHelperPrintsClassAndFields() {
        // The output starts with the simple class name and lists fields in the order they were
        // added, even though Point declares none.
        assertEquals("Point{x=1, y=2}",
                ObjectHelper.toStringHelper(new Point()).addField("x", 1).addField("y", 2).toString());
    }
}
