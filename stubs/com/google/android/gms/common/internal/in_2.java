/* Stand-in for a Google Play services internal type handed to onConnected: a type only. */
package com.google.android.gms.common.internal;

public class in_2 {
}
