// Stands in for Google Maps' GoogleMapOptions: start options of a map view (none are used here).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
