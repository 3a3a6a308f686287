// Stands in for Play services' ConnectionResult: the outcome codes of a services check.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
