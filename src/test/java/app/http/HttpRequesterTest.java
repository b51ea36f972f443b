package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.linecorp.linesdk.LineApiError;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiResponse;
import api.ApiResponseCode;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    /**
     * The SSL defaults are static and shared by the whole process. They are captured here so
     * stopServer can put them back and other tests don't inherit the test certificate.
     */
    private final SSLSocketFactory savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private final HostnameVerifier savedVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    private final Context context = RuntimeEnvironment.getApplication();
    private final HttpRequester requester = new HttpRequester(context, "channel");
    /**
     * A shared empty map that serves as "no headers" or "no parameters".
     */
    private final Map none = Collections.emptyMap();
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        HeldCertificate cert = new HeldCertificate.Builder()
                .addSubjectAlternativeName("127.0.0.1").build();
        server = new MockWebServer();
        // Serves HTTPS directly, not as a tunnel proxy, using the held certificate as the server
        // identity.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build()
                .sslSocketFactory(), false);
        // Port 0 picks a free port. uri() reads it back with getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Makes every HttpsURLConnection in the process trust only the test certificate, so the
        // requester needs no special setup to connect.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(cert.certificate()).build().sslSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> "127.0.0.1".equals(host));
    }

    @After
    public void stopServer() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(savedVerifier);
        server.shutdown();
    }

    private Uri uri(String scheme, String path) {
        // Builds a URI on the live server port. The path may carry its own query string, as in
        // "/info?v=1".
        return Uri.parse(scheme + "://127.0.0.1:" + server.getPort() + path);
    }

    /**
     * Turns alternating key and value arguments into a map. An odd number of arguments makes the
     * last pairs[i + 1] throw.
     */
    private static Map map(String... pairs) {
        // LinkedHashMap keeps insertion order, which the exact form body and query string
        // assertions depend on.
        Map map = new LinkedHashMap();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void postSendsFormAndParsesJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"t1\"}"));
        ApiResponse response = requester.post(uri("https", "/token"), map("X-Trace", "abc"),
                map("grant type", "a&b", "code", "x=y"), new JsonResponseParser());

        assertTrue(response.isSuccess());
        assertEquals("t1", ((JSONObject) response.getResponseData()).getString("token"));
        RecordedRequest request = server.takeRequest();
        // Form encoding uses %20 for a space instead of '+', and escapes '&' as %26 and '=' as
        // %3D, so values cannot break the key=value&... structure.
        String body = "grant%20type=a%26b&code=x%3Dy";
        assertEquals("POST", request.getMethod());
        assertEquals(body, request.getBody().readUtf8());
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));
        // The body is pure ASCII, so its char count equals its byte count, and Content-Length must
        // match it.
        assertEquals(String.valueOf(body.length()), request.getHeader("Content-Length"));
        assertEquals("abc", request.getHeader("X-Trace"));
        // A second ClientInfo built with the same context and channel must produce the same
        // User-Agent the requester sent.
        assertEquals(new ClientInfo(context, "channel").getUserAgent(),
                request.getHeader("User-Agent"));
    }

    @Test
    public void getSendsQueryUnzipsAndAllowsNoContent() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write("hello, zipped".getBytes("UTF-8"));
        }
        // The Content-Encoding header tells the requester to gunzip the body before handing it to
        // StringParser.
        server.enqueue(new MockResponse().addHeader("Content-Encoding", "gzip")
                .setBody(new Buffer().write(zipped.toByteArray())));
        ApiResponse response = requester.get(uri("https", "/info?v=1"), none,
                map("q", "a b"), new StringParser());
        // New parameters are appended after the existing v=1 with '&', and the space in "a b" is
        // encoded as %20.
        assertEquals("/info?v=1&q=a%20b", server.takeRequest().getPath());
        assertEquals("hello, zipped", response.getResponseData());

        server.enqueue(new MockResponse().setResponseCode(204));
        // A 204 response has no body, so no parser is needed and the response is a success with
        // null data.
        response = requester.get(uri("https", "/none"), none, none, null);
        assertTrue(response.isSuccess());
        assertNull(response.getResponseData());
    }

    @Test
    public void failuresMapToResponseCodes() throws Exception {
        // A 500 status maps to SERVER_ERROR, and the error keeps both the status code and the raw
        // body as its message.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("server broke"));
        ApiResponse response = requester.get(uri("https", "/"), none, none, new StringParser());
        assertEquals(ApiResponseCode.SERVER_ERROR, response.getResponseCode());
        assertEquals(500, response.getErrorData().getHttpResponseCode());
        assertEquals("server broke", response.getErrorData().getMessage());

        server.enqueue(new MockResponse().setBody("<html>not json</html>"));
        // A 200 response whose body is not JSON becomes INTERNAL_ERROR with
        // HTTP_RESPONSE_PARSE_ERROR, not a thrown exception.
        response = requester.post(uri("https", "/"), none, none, new JsonResponseParser());
        assertEquals(ApiResponseCode.INTERNAL_ERROR, response.getResponseCode());
        assertEquals(LineApiError.ErrorCode.HTTP_RESPONSE_PARSE_ERROR,
                response.getErrorData().getErrorCode());

        // An http URI is rejected with an exception rather than returned as a failed response.
        assertThrows(IllegalArgumentException.class, () -> requester.post(uri("http", "/"),
                none, none, null));

        Uri gone = uri("https", "/");
        // Shutting the server down first makes the connection fail, and that failure is reported
        // as NETWORK_ERROR.
        server.shutdown();
        response = requester.post(gone, none, none, null);
        assertEquals(ApiResponseCode.NETWORK_ERROR, response.getResponseCode());
    }
}
