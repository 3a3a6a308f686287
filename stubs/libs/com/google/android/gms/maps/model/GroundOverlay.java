// Stands in for Google Maps' GroundOverlay: a ground image kept on its map until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> map;
    private final BitmapDescriptor image;
    private final LatLng location;
    private final float width;

    public GroundOverlay(List<GroundOverlay> map, GroundOverlayOptions options) {
        this.map = map;
        image = options.image;
        location = options.location;
        width = options.width;
    }

    public void remove() {
        map.remove(this);
    }
}
