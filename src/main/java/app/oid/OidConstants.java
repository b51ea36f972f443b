/*
 * Exposes a single fixed object identifier as a shared constant.
 */
package app.oid;

import oid.ObjectId;

public interface OidConstants {

    ObjectId FRP256v1 = new ObjectId("1.2.250.1.223.101.256.1");
}
