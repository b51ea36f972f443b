/* Stand-in for Google Play services' ConnectionResult: a type only, no member is called. */
package com.google.android.gms.common;

public class ConnectionResult {
}
