/* Stand-in for Google Play services' IAccountAccessor, handed to onConnected: a type only. */
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
