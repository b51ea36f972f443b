package oidconstants;

import oid.ObjectId;

/**
 * X9.62 prime curve arcs. SEC 2 names secp192r1 and secp256r1 by these identifiers rather than
 * by arcs of its own, so KeywordOids takes them from here.
 */
public interface OidConstants {

    /** The same curve as secp192r1. */
    ObjectId prime192v1 = new ObjectId("1.2.840.10045.3.1.1");

    /** The same curve as secp256r1. */
    ObjectId prime256v1 = new ObjectId("1.2.840.10045.3.1.7");
}
