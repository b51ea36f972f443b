/*
 * Builds a JsonWebKeySet from a JWK Set document by turning each entry of its "keys" array into a
 * Key, keeping array order.
 */
package auth.oidc;

import java.util.ArrayList;
import java.util.List;

import model.JsonWebKeySet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JwkSetParser extends AbstractJsonParser {

    @Override
    protected JsonWebKeySet parseDocument(JSONObject jsonObject) throws JSONException {
        List<JsonWebKeySet.Key> keys =
            new ArrayList<JsonWebKeySet.Key>();
        JSONArray keysArray = jsonObject.getJSONArray("keys");
        // An empty "keys" array yields a set with no keys, while a missing "keys" member throws.
        for (int i = 0; i < keysArray.length(); i++) {
            JSONObject keyObject = keysArray.getJSONObject(i);
            // All seven members are required, because getString throws when one is absent; a
            // single key without "use", "crv", "x" or "y" (for example an RSA key) fails the whole
            // document.
            keys.add(
                new JsonWebKeySet.Key.Builder()
                    .keyType(keyObject.getString("kty"))
                    .algorithm(keyObject.getString("alg"))
                    .use(keyObject.getString("use"))
                    .keyId(keyObject.getString("kid"))
                    .curve(keyObject.getString("crv"))
                    .x(keyObject.getString("x"))
                    .y(keyObject.getString("y"))
                    .build());
        }

        return new JsonWebKeySet.Builder()
            .keys(keys)
            .build();
    }
}
