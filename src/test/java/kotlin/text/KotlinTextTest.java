/*
 * Checks RegexHelpers and CharEquality from kotlin.text. matchEntire must match the whole input or
 * return null, and range converts a group's end-exclusive bounds into an inclusive IntRange.
 * CharEquality ignores case only when asked to.
 */
package kotlin.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import org.junit.Test;

/** Plain JUnit: classes in kotlin.text load outside Robolectric's sandbox. */
public class KotlinTextTest {

    /**
     * Two groups: the letters before the dash and the digits after it.
     */
    private static final Pattern PAIR = Pattern.compile("([a-z]+)-(\\d+)");

    @Test
    public void wholeMatchGivesValueAndGroups() {
        MatchResult result = RegexHelpers.matchEntire(PAIR.matcher("ab-123"), "ab-123");
        assertEquals("ab-123", result.getValue());
        // Three groups because group 0, the whole match, is counted.
        assertEquals(3, result.getGroups().size());
        assertEquals("ab", result.getGroups().get(1).getValue());
        assertEquals("123", result.getGroups().get(2).getValue());
    }

    @Test
    public void partialMatchGivesNull() {
        // Extra text at the end, or at the start in the next line, is enough to make the result
        // null.
        assertNull(RegexHelpers.matchEntire(PAIR.matcher("ab-123!"), "ab-123!"));
        assertNull(RegexHelpers.matchEntire(PAIR.matcher("x ab-1"), "x ab-1"));
    }

    @Test
    public void groupRangeEndsOneBeforeGroupEnd() {
        Matcher matcher = PAIR.matcher("ab-123");
        assertTrue(matcher.matches());
        // Group 2, "123", spans indices 3 to 6 with the end exclusive; the range is inclusive, so
        // it ends at 5.
        IntRange range = RegexHelpers.range(matcher, 2);
        assertEquals(3, range.getFirst());
        assertEquals(5, range.getLast());
    }

    @Test
    public void charsMatchIgnoringCaseOnlyWhenAsked() {
        // Equal letters that differ only in case match only when ignoreCase is true.
        assertTrue(CharEquality.equals('a', 'A', true));
        assertFalse(CharEquality.equals('a', 'A', false));
        assertTrue(CharEquality.equals('x', 'x', false));
        assertTrue(CharEquality.equals('x', 'x', true));
        assertFalse(CharEquality.equals('a', 'b', false));
        assertFalse(CharEquality.equals('a', 'B', true));
    }
}
