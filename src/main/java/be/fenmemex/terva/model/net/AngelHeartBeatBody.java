/*
 * Holds the list of locations passed to the constructor and hands that same list back through its
 * getter.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.model.Location;

import java.util.List;

public class AngelHeartBeatBody {
    @SuppressWarnings("unused")
    List<Location> locations;

    public AngelHeartBeatBody(List<Location> locations) {
        this.locations = locations;
    }

    @SuppressWarnings("unused")
    public List<Location> getLocations() {
        return locations;
    }
}
