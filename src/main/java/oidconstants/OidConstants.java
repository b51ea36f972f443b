package oidconstants;

import oid.ObjectId;

/**
 * X9.62 prime curve arcs. SEC 2 names secp192r1 and secp256r1 by these identifiers rather than
 * by arcs of its own, so KeywordOids takes them from here.
 */
public interface OidConstants {

    /** prime192v1, the same curve as secp192r1. */
    ObjectId privateOid = new ObjectId("1.2.840.10045.3.1.1");

    /** prime256v1, the same curve as secp256r1. */
    ObjectId abstractOid = new ObjectId("1.2.840.10045.3.1.7");
}
