/*
 * Reads the whole body as UTF-8 text through StringParser and parses it as a JSON object.
 * JSONException is rewrapped as IOException, so parseResponse reports malformed JSON as a parse
 * error.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser implements ResponseParser {
    private final StringParser parser = new StringParser();

    @Override
    public JSONObject parse(final InputStream responseStream) throws IOException {
        try {
            return new JSONObject(this.parser.parse(responseStream));
        } catch (final JSONException e) {
            // This exception is thrown by JSONObject(String)
            throw new IOException(e);
        }
    }
}
