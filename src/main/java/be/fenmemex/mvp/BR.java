package be.fenmemex.mvp;

/**
 * A utility class that is used to map between layout variable names and the constants used to
 * update those variables on the UI.
 * <p>
 * This class is automatically generated based on the layout XML files. Each <code>public static</code>
 * field in this class will correspond to a layout variable name in your XML files. You can use
 * these fields from your code to reset the variable to null.
 * <p>
 * <b>DO NOT MODIFY</b>
 */
public class BR {
  /**
   * The variable to represent all possible values for layout variables.
   */
  public static final int _all = 0;

}
