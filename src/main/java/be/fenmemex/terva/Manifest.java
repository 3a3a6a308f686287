/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package be.fenmemex.terva;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "be.fenmemex.terva.permission.C2D_MESSAGE";
    }
}
