/*
 * Turns a response body stream into a parsed result object.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseParser {
    Object parse(InputStream responseStream) throws IOException;
}
