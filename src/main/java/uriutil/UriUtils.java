/*
 * Parses a base string into a Uri and appends map entries as query parameters through the Uri's
 * builder, returning a new Uri and leaving the given one as it was.
 */
package uriutil;

import android.net.Uri;

import java.util.Map;

/**
 * Builds URIs with query parameters; names and values are percent-encoded by Uri.Builder.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri buildUri(String baseUri, Map queryParameters) {
        return appendQueryParameters(Uri.parse(baseUri), queryParameters);
    }

    /**
     * Appends each entry after any query the URI already has, in the map's iteration order.
     */
    public static Uri appendQueryParameters(Uri uri, Map queryParameters) {
        final Uri.Builder builder = uri.buildUpon();
        for (Object o : queryParameters.entrySet()) {
            final Map.Entry entry = (Map.Entry) o;
            // String.valueOf turns a null key or value into the text "null".
            builder.appendQueryParameter(
                    String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
