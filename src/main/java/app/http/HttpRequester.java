/*
 * Sends HTTPS GET requests and form-encoded POST requests and turns each reply into an
 * ApiResponse. post puts the parameters in the request body, while get appends them to the URI.
 * Both open the connection through openConnection with the ClientInfo User-Agent and a 90-second
 * timeout, apply the caller's headers, connect, and pass the connection to parseResponse.
 * IOExceptions raised while sending become NETWORK_ERROR, and parser failures become
 * INTERNAL_ERROR. The connection is disconnected in finally on every exit.
 */
package app.http;

import android.content.Context;
import android.net.Uri;

import com.linecorp.linesdk.LineApiError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import api.ApiResponse;
import api.ApiResponseCode;
import uriutil.UriUtils;

public class HttpRequester {
    /**
     * Returned for an empty parameter map, so a POST then declares Content-Length 0 and writes
     * nothing.
     */
    private static final byte[] EMPTY_BODY = new byte[0];

    private final ClientInfo clientInfo;
    private final StringParser stringParser;

    private enum HttpMethod {
        POST, GET, DELETE, PUT,
    }

    private int connectTimeout;
    private int readTimeout;

    public HttpRequester(Context context, String channelId) {
        this(new ClientInfo(context, channelId));
    }

    protected HttpRequester(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        this.stringParser = new StringParser("UTF-8");
        // 90_000 ms, which is 90 seconds, for connecting and for each read.
        this.connectTimeout = 90_000;
        this.readTimeout = 90_000;
    }

    private static byte[] encodeQuery(Map<String, String> parameters) {
        if (parameters.isEmpty()) {
            return EMPTY_BODY;
        }

        // Building on an empty base and taking only the encoded query reuses the URI encoder to
        // produce the key=value&key=value text that the POST Content-Type declares.
        final Uri uri = UriUtils.buildUri("", parameters);
        try {
            return uri.getEncodedQuery().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // This exception should not be thrown here.
            throw new RuntimeException(e);
        }
    }

    private static void applyHeaders(HttpURLConnection urlConnection, Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // setRequestProperty replaces any earlier value, so caller headers can override the
            // defaults set in openGetConnection and openPostConnection.
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    private HttpURLConnection openGetConnection(Uri uri) throws IOException {
        final HttpURLConnection urlConnection = openConnection(uri);
        urlConnection.setInstanceFollowRedirects(true);
        urlConnection.setRequestProperty("User-Agent", clientInfo.getUserAgent());
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        urlConnection.setConnectTimeout(connectTimeout);
        urlConnection.setReadTimeout(readTimeout);
        urlConnection.setRequestMethod(HttpMethod.GET.name());
        return urlConnection;
    }

    protected HttpURLConnection openConnection(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        URLConnection urlConnection = url.openConnection();
        // Plain http is rejected. IllegalArgumentException is unchecked, so it escapes post and
        // get instead of becoming an ApiResponse.
        if (!(urlConnection instanceof HttpsURLConnection)) {
            throw new IllegalArgumentException("The scheme of the server url must be https." + uri);
        }
        return (HttpURLConnection) urlConnection;
    }

    private static boolean isGzipEncoded(HttpURLConnection urlConnection) {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        List<String> encodingHeader = headerFields.get("Content-Encoding");
        if (encodingHeader == null || encodingHeader.isEmpty()) {
            return false;
        }
        // Any value matching "gzip" without regard to case counts.
        for (int i = 0; i < encodingHeader.size(); ++i) {
            if (encodingHeader.get(i).equalsIgnoreCase("gzip")) {
                return true;
            }
        }
        return false;
    }

    private static InputStream responseStream(HttpURLConnection urlConnection) throws IOException {
        final InputStream is;
        // Codes of 400 and above are read from the error stream, so an error body is still handed
        // to the error parser.
        if (urlConnection.getResponseCode() < 400) {
            is = urlConnection.getInputStream();
        } else {
            is = urlConnection.getErrorStream();
        }
        // The requests set Accept-Encoding to gzip themselves, so the body is decompressed here
        // when the server says it used gzip.
        return isGzipEncoded(urlConnection) ? new GZIPInputStream(is) : is;
    }

    private static ApiResponse parseResponse(
            HttpURLConnection response,
            ResponseParser responseParser,
            ResponseParser errorParser) throws IOException {
        final InputStream body = responseStream(response);
        // Any IOException from this line or from responseStream is outside the try below, so it
        // reaches the caller's catch and becomes NETWORK_ERROR.
        final int code = response.getResponseCode();
        try {
            // Only 200 and 204 count as success. A 201, for example, is treated as an error, and
            // its body is read as text into the LineApiError.
            if (code != 200 && code != 204) {
                // error
                final String errorText = (String) errorParser.parse(body);
                final LineApiError httpError = LineApiError.createWithHttpResponseCode(code, errorText);
                return ApiResponse.ofError(ApiResponseCode.SERVER_ERROR, httpError);
            }

            // success
            if (responseParser == null) {
                // A null parser ignores the body, which suits replies such as 204 that have none.
                return ApiResponse.ofSuccess(null);
            } else {
                return ApiResponse.ofSuccess(responseParser.parse(body));
            }
        } catch (IOException e) {
            return ApiResponse.ofError(ApiResponseCode.INTERNAL_ERROR,
                    new LineApiError(e, LineApiError.ErrorCode.HTTP_RESPONSE_PARSE_ERROR));
        }
    }

    public ApiResponse post(Uri uri, Map headers, Map parameters, ResponseParser responseParser) {
        byte[] requestBody = encodeQuery(parameters);
        HttpURLConnection response = null;
        try {
            response = openPostConnection(uri, requestBody.length);
            // Headers must be applied before connect(), because request properties cannot be
            // changed once the connection is made.
            applyHeaders(response, headers);
            response.connect();
            // The body is written after connect(). The parser then reads the reply, and
            // getResponseCode waits for it.
            OutputStream requestOs = response.getOutputStream();
            requestOs.write(requestBody);
            requestOs.flush();
            return parseResponse(response, responseParser, stringParser);
        } catch (final IOException e) {
            ApiResponse error = ApiResponse.ofError(ApiResponseCode.NETWORK_ERROR, new LineApiError(e));
            reportError(error, e);
            return error;
        } finally {
            if (response != null) {
                response.disconnect();
            }
        }
    }

    public ApiResponse get(Uri uri, Map headers, Map parameters, ResponseParser responseParser) {
        // The parameters go into the URI query, because a GET carries no body.
        final Uri requestUri = UriUtils.appendQueryParameters(uri, parameters);
        HttpURLConnection response = null;
        try {
            response = openGetConnection(requestUri);
            applyHeaders(response, headers);
            response.connect();
            return parseResponse(response, responseParser, stringParser);
        } catch (final IOException e) {
            ApiResponse error = ApiResponse.ofError(ApiResponseCode.NETWORK_ERROR, new LineApiError(e));
            reportError(error, e);
            return error;
        } finally {
            if (response != null) {
                response.disconnect();
            }
        }
    }

    private static void reportError(ApiResponse error, Exception e) {
    }

    private HttpURLConnection openPostConnection(Uri uri, int contentLength) throws IOException {
        final HttpURLConnection urlConnection = openConnection(uri);
        urlConnection.setInstanceFollowRedirects(true);
        urlConnection.setRequestProperty("User-Agent", clientInfo.getUserAgent());
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Matches the encoded byte count, for example 7 for "a=1&b=2".
        urlConnection.setRequestProperty("Content-Length", String.valueOf(contentLength));
        urlConnection.setConnectTimeout(connectTimeout);
        urlConnection.setReadTimeout(readTimeout);
        urlConnection.setRequestMethod(HttpMethod.POST.name());
        // Required for getOutputStream in post to work.
        urlConnection.setDoOutput(true);
        return urlConnection;
    }

}
