/*
 * Immutable holders for a JSON Web Key set and its elliptic-curve keys, each filled through a
 * fluent Builder whose setters store one value and return the builder so calls chain. build copies
 * the builder's fields into a new object, so later setter calls do not change objects already
 * built. The keys list, though, is kept by reference, so changes the caller makes to it show
 * through getKeys.
 */
package model;

import java.util.List;

/**
 * A JSON Web Key set: the provider's public keys, as read from its jwks_uri.
 */
public class JsonWebKeySet {
    /**
     * Null when keys was never called on the builder; no copy or check is made.
     */
    private final List keys;

    private JsonWebKeySet(Builder builder) {
        this.keys = builder.keys;
    }

    /** The keys, each a {@link Key}, in the document's order. */
    public List getKeys() {
        return keys;
    }

    /**
     * Collects the keys; build makes the set from them.
     */
    public static final class Builder {
        private List keys;

        public Builder keys(List keys) {
            this.keys = keys;
            return this;
        }

        /**
         * Each call makes a new set from the current list, so one builder can make several sets
         * that share that list.
         */
        public JsonWebKeySet build() {
            return new JsonWebKeySet(this);
        }
    }

    /**
     * One elliptic-curve key of the set: its type, algorithm, use, id, curve and point (x, y).
     */
    public static class Key {
        /**
         * Members are kept as the strings given; none is parsed or decoded.
         */
        private final String keyType;
        private final String algorithm;
        private final String use;
        private final String keyId;
        private final String curve;
        private final String x;
        private final String y;

        /**
         * Nothing is checked, so any member never set on the builder is null here.
         */
        private Key(Builder builder) {
            this.keyType = builder.keyType;
            this.algorithm = builder.algorithm;
            this.use = builder.use;
            this.keyId = builder.keyId;
            this.curve = builder.curve;
            this.x = builder.x;
            this.y = builder.y;
        }

        public String getKeyType() {
            return keyType;
        }

        public String getAlgorithm() {
            return algorithm;
        }

        public String getUse() {
            return use;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getCurve() {
            return curve;
        }

        /** The x coordinate, base64url-encoded as in the document. */
        public String getX() {
            return x;
        }

        /** The y coordinate, base64url-encoded as in the document. */
        public String getY() {
            return y;
        }

        /**
         * Collects the key's members; build makes the key from them.
         */
        public static final class Builder {
            private String keyType;
            private String algorithm;
            private String use;
            private String keyId;
            private String curve;
            private String x;
            private String y;

            public Builder keyType(String keyType) {
                this.keyType = keyType;
                return this;
            }

            public Builder algorithm(String algorithm) {
                this.algorithm = algorithm;
                return this;
            }

            public Builder use(String use) {
                this.use = use;
                return this;
            }

            public Builder keyId(String keyId) {
                this.keyId = keyId;
                return this;
            }

            public Builder curve(String curve) {
                this.curve = curve;
                return this;
            }

            public Builder x(String x) {
                this.x = x;
                return this;
            }

            public Builder y(String y) {
                this.y = y;
                return this;
            }

            /**
             * Values stay on the builder after build, so a later key built from it keeps members
             * set for an earlier one unless they are set again.
             */
            public Key build() {
                return new Key(this);
            }
        }
    }
}
