/*
 * Checks small helpers: JSON string escaping and map writing, two Base64 variants,
 * millisecond-to-second conversion, and SDK version checks under Robolectric.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void jsonEscaperEscapesEachListedChar() {
        // Each of backslash, quote, slash, backspace, form feed, newline, carriage return and tab
        // is turned into its two-character escape.
        assertEquals("a\\\\b\\\"c\\/d\\be\\ff\\ng\\rh\\ti",
                JsonEscaper.escape("a\\b\"c/d\be\ff\ng\rh\ti"));
        String plain = "nothing 'to' escape";
        // With nothing to escape, the same String instance is returned instead of a copy.
        assertSame(plain, JsonEscaper.escape(plain));
    }

    @Test
    public void jsonMapWriterWritesEmptyNullAndEscapedValues() {
        StringBuilder builder = new StringBuilder();
        // An empty map writes just the braces.
        JsonMapWriter.writeMap(builder, new HashMap());
        assertEquals("{}", builder.toString());

        HashMap map = new HashMap();
        map.put("k", null);
        builder.setLength(0);
        JsonMapWriter.writeMap(builder, map);
        assertEquals("{\"k\":null}", builder.toString());

        map.clear();
        map.put("say \"hi\"", "a\\b\nc");
        builder.setLength(0);
        JsonMapWriter.writeMap(builder, map);
        // Both the key and the value go through escaping: the quotes in the key, the backslash and
        // newline in the value.
        assertEquals("{\"say \\\"hi\\\"\":\"a\\\\b\\nc\"}", builder.toString());
    }

    @Test
    public void base64EncodingsDifferInWrapAndAlphabet() {
        // 60 bytes of fb ff bf: 80 characters "+/+/..." in the standard alphabet.
        byte[] bytes = new byte[60];
        // Repeats the three bytes fb ff bf, which encode to the four characters +/+/ in the
        // standard alphabet.
        for (int i = 0; i < bytes.length; i += 3) {
            bytes[i] = (byte) 0xfb;
            bytes[i + 1] = (byte) 0xff;
            bytes[i + 2] = (byte) 0xbf;
        }
        String plain = Base64Utils.encode(bytes);
        // 60 bytes give 80 characters; the plain form breaks the line after 76 of them and ends
        // with a newline.
        assertEquals("+/+/".repeat(19) + "\n+/+/\n", plain);
        // The URL-safe form uses - and _ in place of + and /, and it has no line breaks.
        assertEquals("-_-_".repeat(20), Base64Utils.encodeUrlSafe(bytes));
        assertNull(Base64Utils.encode(null));
        assertNull(Base64Utils.encodeUrlSafe(null));
    }

    @Test
    public void millisConverterKeepsMinusOneAndTruncates() {
        // -1 passes through unchanged, while other values are truncated: 1999 ms gives 1 and 999
        // ms gives 0.
        assertEquals(-1, MillisConverter.toSeconds(-1));
        assertEquals(1, MillisConverter.toSeconds(1999));
        assertEquals(0, MillisConverter.toSeconds(999));
    }

    @Test
    public void versionChecksOnSdk35() {
        // All four checks hold at the SDK level that Robolectric runs these tests with.
        assertTrue(VersionChecks.isOreoOrLater());
        assertTrue(VersionChecks.isAndroid10OrLater());
        assertTrue(VersionChecks.isAndroid11OrLater());
        assertTrue(VersionChecks.isAndroid12OrLater());
    }
}
