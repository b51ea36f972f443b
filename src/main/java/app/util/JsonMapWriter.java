package app.util;

import java.util.HashMap;
import java.util.Set;

public abstract class JsonMapWriter {
    /**
     * Writes the map as a JSON object whose values are strings or null; keys and values are escaped
     * with JsonEscaper.
     * @param builder Json string builder
     * @param map Containing attributes' key/value
     */
    static public void writeMap(StringBuilder builder, HashMap map) {
        builder.append("{");
        boolean first = true;
        // The cast assumes String keys; a map holding another key type throws ClassCastException
        // here, and likewise for non-String values below.
        for (String key : (Set<String>) map.keySet()) {
            // The comma goes before every entry but the first, so an empty map yields {}.
            if (!first) {
                builder.append(",");
            }
            String value = (String) map.get(key);
            builder.append("\"").append(JsonEscaper.escape(key)).append("\":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"").append(JsonEscaper.escape(value)).append("\"");
            }
            first = false;
        }
        builder.append("}");
    }
}
