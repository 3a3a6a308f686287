package be.fenmemex.terva.model;

/**
 * Last known location of a connection (angel), shown on the alarm map.
 */
public class AngelLocation extends Location {

    private AngelProfile angel;

    public AngelProfile getAngel() {
        return angel;
    }
}
