/*
 * Holds one int constant, _all, with the value zero.
 */
package be.fenmemex.terva;

public class BR {
  public static final int _all = 0;
}
