/*
 * Reads the response body into a JSON object with the JsonResponseParser, then passes it to the
 * subclass's parseDocument to build the result.
 */
package auth.oidc;

import java.io.IOException;
import java.io.InputStream;

import app.http.JsonResponseParser;
import app.http.ResponseParser;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonParser implements ResponseParser {

    private final JsonResponseParser reader;

    public AbstractJsonParser() {
        this(
            new JsonResponseParser());
    }

    AbstractJsonParser(JsonResponseParser jsonParser) {
        this.reader = jsonParser;
    }

    @Override
    public Object parse(InputStream body) throws IOException {
        try {
            return parseDocument(
                this.reader.parse(body));
        }
        catch (JSONException ex) {
            // A JSONException raised while reading or mapping is rethrown as IOException, with the
            // JSON error kept as its cause.
            throw new IOException(
                ex);
        }
    }

    protected abstract Object parseDocument(JSONObject jsonObject) throws JSONException;
}
