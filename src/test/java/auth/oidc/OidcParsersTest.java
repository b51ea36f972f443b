/*
 * Checks two JSON parsers that read from an input stream: the discovery-document parser, which
 * builds a ProviderConfiguration, and the JWK-set parser, which builds a JsonWebKeySet. Each test
 * builds a complete JSON object and checks that every member reaches its getter. It then removes
 * one required member and expects IOException.
 */
package auth.oidc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import model.JsonWebKeySet;
import model.ProviderConfiguration;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OidcParsersTest {

    /**
     * Serializes the JSON to UTF-8 bytes, because parse takes only an input stream.
     */
    private static Object parse(AbstractJsonParser parser, JSONObject json) throws Exception {
        return parser.parse(new ByteArrayInputStream(json.toString().getBytes("UTF-8")));
    }

    @Test
    public void discoveryDocumentNeedsAllSevenMembers() throws Exception {
        // Holds exactly the seven members the parser requires; the arrays check that lists keep
        // their order.
        JSONObject doc = new JSONObject()
            .put("issuer", "https://id.example")
            .put("authorization_endpoint", "https://id.example/authorize")
            .put("token_endpoint", "https://id.example/token")
            .put("jwks_uri", "https://id.example/certs")
            .put("response_types_supported", new JSONArray().put("code"))
            .put("subject_types_supported", new JSONArray().put("pairwise"))
            .put("id_token_signing_alg_values_supported",
                new JSONArray().put("ES256").put("RS256"));
        ProviderConfiguration config =
            (ProviderConfiguration) parse(new DiscoveryDocumentParser(), doc);
        assertEquals("https://id.example", config.getIssuer());
        assertEquals("https://id.example/authorize", config.getAuthorizationEndpoint());
        assertEquals("https://id.example/token", config.getTokenEndpoint());
        assertEquals("https://id.example/certs", config.getJwksUri());
        assertEquals(Arrays.asList("code"), config.getResponseTypesSupported());
        assertEquals(Arrays.asList("pairwise"), config.getSubjectTypesSupported());
        assertEquals(Arrays.asList("ES256", "RS256"), config.getIdTokenSigningAlgValuesSupported());

        // The same object is reused after the successful parse; a missing jwks_uri must raise
        // IOException, not leave a null getter.
        doc.remove("jwks_uri");
        assertThrows(IOException.class, () -> parse(new DiscoveryDocumentParser(), doc));
    }

    /**
     * Builds one complete EC signing key; x and y are plain strings that the parser only copies
     * through.
     */
    private static JSONObject key(String kid, String x, String y) throws Exception {
        return new JSONObject().put("kty", "EC").put("alg", "ES256").put("use", "sig")
            .put("kid", kid).put("crv", "P-256").put("x", x).put("y", y);
    }

    @Test
    public void jwkSetReadsEveryKeyAndNeedsAllMembers() throws Exception {
        JSONObject second = key("k2", "x2", "y2");
        JSONObject set = new JSONObject().put("keys",
            new JSONArray().put(key("k1", "x1", "y1")).put(second));
        // Keys come back in the array's order, so index 0 is k1.
        List keys = ((JsonWebKeySet) parse(new JwkSetParser(), set)).getKeys();
        assertEquals(2, keys.size());
        JsonWebKeySet.Key first = (JsonWebKeySet.Key) keys.get(0);
        assertEquals(Arrays.asList("EC", "ES256", "sig", "k1", "P-256", "x1", "y1"),
            Arrays.asList(first.getKeyType(), first.getAlgorithm(), first.getUse(),
                first.getKeyId(), first.getCurve(), first.getX(), first.getY()));
        assertEquals("k2", ((JsonWebKeySet.Key) keys.get(1)).getKeyId());
        assertEquals("y2", ((JsonWebKeySet.Key) keys.get(1)).getY());

        // Only the second key loses crv, yet the whole set fails instead of skipping that key.
        second.remove("crv");
        assertThrows(IOException.class, () -> parse(new JwkSetParser(), set));
    }
}
