/*
 * Maps an OpenID Connect discovery document onto a ProviderConfiguration by copying the issuer,
 * three endpoint URLs and three supported-value lists into its builder.
 */
package auth.oidc;

import model.ProviderConfiguration;
import org.json.JSONException;
import org.json.JSONObject;
import util.JsonUtils;

final class DiscoveryDocumentParser extends AbstractJsonParser {

    @Override
    protected ProviderConfiguration parseDocument(JSONObject jsonObject) throws JSONException {
        // Each member is read with getString or getJSONArray, so a missing key or a wrong type
        // throws JSONException and the base class reports it as IOException.
        return new ProviderConfiguration.Builder()
            .issuer(jsonObject.getString("issuer"))
            .authorizationEndpoint(jsonObject.getString("authorization_endpoint"))
            .tokenEndpoint(jsonObject.getString("token_endpoint"))
            .jwksUri(jsonObject.getString("jwks_uri"))
            .responseTypesSupported(JsonUtils.toStringList(jsonObject.getJSONArray("response_types_supported")))
            .subjectTypesSupported(JsonUtils.toStringList(jsonObject.getJSONArray("subject_types_supported")))
            .idTokenSigningAlgValuesSupported(JsonUtils.toStringList(jsonObject.getJSONArray("id_token_signing_alg_values_supported")))
            .build();
    }
}
