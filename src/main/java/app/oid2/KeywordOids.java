/*
 * Declares object identifier constants as interface fields, which the language makes public,
 * static and final, grouped under two roots built from dotted strings. Most are built by calling
 * child on a root with a suffix string, and two reuse fields of OidConstants, so they hold the
 * very same objects stored there. All initializers run once, in textual order, when the interface
 * is first initialized.
 */
package app.oid2;

import oid.ObjectId;
import oidconstants.OidConstants;

/**
 * A class implementing this interface can refer to these constants by simple name; the interface
 * declares no methods.
 */
public interface KeywordOids {

    /** Root of the arcs under 1.3.132.0. */
    ObjectId ellipticCurve = new ObjectId("1.3.132.0");

    /**
     * Each constant is derived from ellipticCurve, so changing ellipticCurve moves all of them. The
     * numbering skips 11 to 14 and 18 to 21.
     */
    ObjectId sect163k1 = ellipticCurve.child("1");
    /**
     * ellipticCurve must stay declared above every field that uses it, since naming a later field
     * by simple name in an initializer is an illegal forward reference and will not compile.
     */
    ObjectId sect163r1 = ellipticCurve.child("2");
    ObjectId sect239k1 = ellipticCurve.child("3");
    ObjectId sect113r1 = ellipticCurve.child("4");
    ObjectId sect113r2 = ellipticCurve.child("5");
    ObjectId secp112r1 = ellipticCurve.child("6");
    ObjectId secp112r2 = ellipticCurve.child("7");
    ObjectId secp160r1 = ellipticCurve.child("8");
    ObjectId secp160k1 = ellipticCurve.child("9");
    ObjectId secp256k1 = ellipticCurve.child("10");
    ObjectId sect163r2 = ellipticCurve.child("15");
    ObjectId sect283k1 = ellipticCurve.child("16");
    ObjectId sect283r1 = ellipticCurve.child("17");
    ObjectId sect131r1 = ellipticCurve.child("22");
    ObjectId sect131r2 = ellipticCurve.child("23");
    ObjectId sect193r1 = ellipticCurve.child("24");
    ObjectId sect193r2 = ellipticCurve.child("25");
    ObjectId sect233k1 = ellipticCurve.child("26");
    ObjectId sect233r1 = ellipticCurve.child("27");
    ObjectId secp128r1 = ellipticCurve.child("28");
    ObjectId secp128r2 = ellipticCurve.child("29");
    ObjectId secp160r2 = ellipticCurve.child("30");
    ObjectId secp192k1 = ellipticCurve.child("31");
    ObjectId secp224k1 = ellipticCurve.child("32");
    ObjectId secp224r1 = ellipticCurve.child("33");
    ObjectId secp384r1 = ellipticCurve.child("34");
    ObjectId secp521r1 = ellipticCurve.child("35");
    ObjectId sect409k1 = ellipticCurve.child("36");
    ObjectId sect409r1 = ellipticCurve.child("37");
    ObjectId sect571k1 = ellipticCurve.child("38");
    ObjectId sect571r1 = ellipticCurve.child("39");

    // Taken over from another constants class.
    ObjectId secp192r1 = OidConstants.prime192v1;
    /**
     * secp256r1 holds the same reference as OidConstants.prime256v1, so comparing the two with ==
     * yields true.
     */
    ObjectId secp256r1 = OidConstants.prime256v1;

    // Arcs under 1.3.132.1.
    ObjectId secg_scheme = new ObjectId("1.3.132.1");
    /**
     * All the constants below are derived from secg_scheme, so changing secg_scheme changes every
     * one of them.
     */
    ObjectId dhSinglePass_stdDH_sha224kdf_scheme = secg_scheme.child("11.0");
    /**
     * Suffixes in this group carry two dot-separated parts, such as "11.1", instead of the
     * single-part suffixes used under ellipticCurve, and secg_scheme must stay declared above
     * them.
     */
    ObjectId dhSinglePass_stdDH_sha256kdf_scheme = secg_scheme.child("11.1");
    ObjectId dhSinglePass_stdDH_sha384kdf_scheme = secg_scheme.child("11.2");
    ObjectId dhSinglePass_stdDH_sha512kdf_scheme = secg_scheme.child("11.3");
    /**
     * The leading part moves from 11 to 14 here, and each group of four runs .0 to .3 in the same
     * order of names: sha224, sha256, sha384, sha512.
     */
    ObjectId dhSinglePass_cofactorDH_sha224kdf_scheme = secg_scheme.child("14.0");
    ObjectId dhSinglePass_cofactorDH_sha256kdf_scheme = secg_scheme.child("14.1");
    ObjectId dhSinglePass_cofactorDH_sha384kdf_scheme = secg_scheme.child("14.2");
    ObjectId dhSinglePass_cofactorDH_sha512kdf_scheme = secg_scheme.child("14.3");
    ObjectId mqvSinglePass_sha224kdf_scheme = secg_scheme.child("15.0");
    ObjectId mqvSinglePass_sha256kdf_scheme = secg_scheme.child("15.1");
    ObjectId mqvSinglePass_sha384kdf_scheme = secg_scheme.child("15.2");
    ObjectId mqvSinglePass_sha512kdf_scheme = secg_scheme.child("15.3");
    ObjectId mqvFull_sha224kdf_scheme = secg_scheme.child("16.0");
    ObjectId mqvFull_sha256kdf_scheme = secg_scheme.child("16.1");
    ObjectId mqvFull_sha384kdf_scheme = secg_scheme.child("16.2");
    ObjectId mqvFull_sha512kdf_scheme = secg_scheme.child("16.3");


}
