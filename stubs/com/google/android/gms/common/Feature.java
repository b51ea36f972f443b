/* Stand-in for Google Play services' Feature: only the members this project calls. */
package com.google.android.gms.common;

public class Feature {

    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
