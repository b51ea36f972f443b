/*
 * Turns a JSONArray into a List of its elements' string forms, sized to the array up front.
 */
package util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Conversions from org.json values.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Each element as getString gives it (numbers and booleans as their text), in array order.
     */
    public static List toStringList(JSONArray array) throws JSONException {
        final List list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            // A JSONException from getString propagates, so no partial list is returned.
            list.add(array.getString(i));
        }
        return list;
    }
}
