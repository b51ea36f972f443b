package app.oid2;

import oid.ObjectId;
import oidconstants.OidConstants;

/**
 * Fields of an interface are implicitly public, static and final, so each of these is a constant
 * set once when the interface is initialised.
 */
public interface KeywordOids {

    /** Root of the arcs under 1.3.132.0. */
    ObjectId rootOid = new ObjectId("1.3.132.0");

    /**
     * Each constant is derived from rootOid, so changing rootOid moves all of them. The numbering
     * skips 11 to 14 and 18 to 21.
     */
    ObjectId ifOid = rootOid.child("1");
    ObjectId typeOid = rootOid.child("2");
    ObjectId typeofOid = rootOid.child("3");
    ObjectId inOid = rootOid.child("4");
    ObjectId keyofOid = rootOid.child("5");
    ObjectId forOid = rootOid.child("6");
    ObjectId newOid = rootOid.child("7");
    ObjectId tryOid = rootOid.child("8");
    ObjectId caseOid = rootOid.child("9");
    ObjectId elseOid = rootOid.child("10");
    ObjectId gotoOid = rootOid.child("15");
    ObjectId thisOid = rootOid.child("16");
    ObjectId breakOid = rootOid.child("17");
    ObjectId catchOid = rootOid.child("22");
    ObjectId classOid = rootOid.child("23");
    ObjectId constOid = rootOid.child("24");
    ObjectId finalOid = rootOid.child("25");
    ObjectId superOid = rootOid.child("26");
    ObjectId throwOid = rootOid.child("27");
    ObjectId whileOid = rootOid.child("28");
    ObjectId importOid = rootOid.child("29");
    ObjectId nativeOid = rootOid.child("30");
    ObjectId publicOid = rootOid.child("31");
    ObjectId returnOid = rootOid.child("32");
    ObjectId staticOid = rootOid.child("33");
    ObjectId switchOid = rootOid.child("34");
    ObjectId throwsOid = rootOid.child("35");
    ObjectId defaultOid = rootOid.child("36");
    ObjectId extendsOid = rootOid.child("37");
    ObjectId finallyOid = rootOid.child("38");
    ObjectId packageOid = rootOid.child("39");

    // Taken over from another constants class.
    ObjectId privateOid = OidConstants.privateOid;
    /**
     * These fields hold the same objects that OidConstants defines, not copies of them.
     */
    ObjectId abstractOid = OidConstants.abstractOid;

    // Arcs under 1.3.132.1.
    ObjectId continueOid = new ObjectId("1.3.132.1");
    /**
     * All the constants below are derived from continueOid, so changing continueOid changes every
     * one of them.
     */
    ObjectId volatileOid = continueOid.child("11.0");
    ObjectId implementsOid = continueOid.child("11.1");
    ObjectId arc11_2 = continueOid.child("11.2");
    ObjectId arc11_3 = continueOid.child("11.3");
    ObjectId arc14_0 = continueOid.child("14.0");
    ObjectId arc14_1 = continueOid.child("14.1");
    ObjectId arc14_2 = continueOid.child("14.2");
    ObjectId arc14_3 = continueOid.child("14.3");
    ObjectId arc15_0 = continueOid.child("15.0");
    ObjectId arc15_1 = continueOid.child("15.1");
    ObjectId arc15_2 = continueOid.child("15.2");
    ObjectId arc15_3 = continueOid.child("15.3");
    ObjectId arc16_0 = continueOid.child("16.0");
    ObjectId arc16_1 = continueOid.child("16.1");
    ObjectId arc16_2 = continueOid.child("16.2");
    ObjectId arc16_3 = continueOid.child("16.3");


}
