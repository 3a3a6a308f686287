package be.fenmemex.mvp.crash;

import java.net.HttpURLConnection;

/**
 * This allows you to format some strings give in this interface.
 * <p>
 * This can be usefull if you need the identifier to start with "user_"
 * in case your following several safe analyses guidelines ...
 */
public interface CrashFormatter {
  /**
   * @Override this method if you want the given userIdentifier to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted user Identifier
   */
  String formatUserIdentifier(String userIdentifier);

  /**
   * @Override this method if you want the given Breadcrumb to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted BreadCrumb
   */
  String formatBreadCrumb(String breadcrumb);

  /**
   * @Override this method if you want the given CrashEvent to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted CrashEvent
   */
  String formatEvent(String event);

  /**
   * @Override this method if you want to format the given Exception to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted Exception
   */
  String formatException(Exception exception);

  /**
   * @Override this method if you want to format the given key to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted Extra Key
   */
  String formatExtraKey(String key);

  /**
   * @Override this method if you want to format the given value to be formatted or filtered
   * out (Removing emails etc ... )
   * @return The formatted Extra Value
   */
  String formatExtraValue(String key);

  /**
   * @Override this method if you want to format the given exception to be formatted or filtered
   * @return The formatted Http exception
   */
  String formatHttpFailure(HttpURLConnection urlConnection);
}
