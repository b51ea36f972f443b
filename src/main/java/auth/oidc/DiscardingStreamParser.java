package auth.oidc;

import java.io.InputStream;

import app.http.ResponseParser;

final class DiscardingStreamParser implements ResponseParser {

    // Returned for every response; the body is never read.
    private static final Object SENTINEL = new Object();

    @Override
    public Object parse(InputStream body) {
        // This method does not close the stream, so that rests with the caller.
        return SENTINEL;
    }
}
