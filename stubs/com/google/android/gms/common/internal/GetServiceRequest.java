/* Stand-in for Google Play services' GetServiceRequest: a type only. */
package com.google.android.gms.common.internal;

public class GetServiceRequest {
}
