// Stands in for Play services' LocationCallback: receives the fixes a location request delivers.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
