/*
 * Immutable holder for a provider's discovery values, built only through its nested Builder
 * because the constructor is private. Each Builder setter stores one value and returns the builder
 * for chaining, and build copies the seven fields into a new configuration. Strings are kept as
 * given and lists by reference, with no check for missing or malformed members.
 */
package model;

import java.util.List;

/**
 * An OpenID provider's configuration, as read from its discovery document.
 */
public class ProviderConfiguration {
    private final String issuer;
    private final String authorizationEndpoint;
    private final String tokenEndpoint;
    private final String jwksUri;
    /**
     * The three lists are raw and held by reference; a caller that changes a list after build
     * changes what its getter returns.
     */
    private final List responseTypesSupported;
    private final List subjectTypesSupported;
    private final List idTokenSigningAlgValuesSupported;

    /**
     * A member never set on the builder arrives here as null.
     */
    private ProviderConfiguration(Builder builder) {
        this.issuer = builder.issuer;
        this.authorizationEndpoint = builder.authorizationEndpoint;
        this.tokenEndpoint = builder.tokenEndpoint;
        this.jwksUri = builder.jwksUri;
        this.responseTypesSupported = builder.responseTypesSupported;
        this.subjectTypesSupported = builder.subjectTypesSupported;
        this.idTokenSigningAlgValuesSupported = builder.idTokenSigningAlgValuesSupported;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getAuthorizationEndpoint() {
        return authorizationEndpoint;
    }

    public String getTokenEndpoint() {
        return tokenEndpoint;
    }

    /**
     * Returned exactly as set; the string is not parsed into a URI here.
     */
    public String getJwksUri() {
        return jwksUri;
    }

    public List getResponseTypesSupported() {
        return responseTypesSupported;
    }

    public List getSubjectTypesSupported() {
        return subjectTypesSupported;
    }

    public List getIdTokenSigningAlgValuesSupported() {
        return idTokenSigningAlgValuesSupported;
    }

    /**
     * Collects the members one by one; build makes the configuration from them.
     */
    public static final class Builder {
        private String issuer;
        private String authorizationEndpoint;
        private String tokenEndpoint;
        private String jwksUri;
        private List responseTypesSupported;
        private List subjectTypesSupported;
        private List idTokenSigningAlgValuesSupported;

        /**
         * Setting the same member twice keeps the last value.
         */
        public Builder issuer(String issuer) {
            this.issuer = issuer;
            return this;
        }

        public Builder authorizationEndpoint(String authorizationEndpoint) {
            this.authorizationEndpoint = authorizationEndpoint;
            return this;
        }

        public Builder tokenEndpoint(String tokenEndpoint) {
            this.tokenEndpoint = tokenEndpoint;
            return this;
        }

        public Builder jwksUri(String jwksUri) {
            this.jwksUri = jwksUri;
            return this;
        }

        public Builder responseTypesSupported(List responseTypesSupported) {
            this.responseTypesSupported = responseTypesSupported;
            return this;
        }

        public Builder subjectTypesSupported(List subjectTypesSupported) {
            this.subjectTypesSupported = subjectTypesSupported;
            return this;
        }

        public Builder idTokenSigningAlgValuesSupported(List idTokenSigningAlgValuesSupported) {
            this.idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported;
            return this;
        }

        /**
         * The builder keeps its values, so it can be reused; each call gives a separate
         * configuration with the values set so far.
         */
        public ProviderConfiguration build() {
            return new ProviderConfiguration(this);
        }
    }
}
