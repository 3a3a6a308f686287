/*
 * Implements CrashFormatter by handing each value back as given, except exceptions, which become
 * text, and HTTP failures, which are described by request method and URL.
 */
package be.fenmemex.mvp.crash;

import java.net.HttpURLConnection;

/**
 * Formatter used until another one is set: passes the values on unchanged.
 */
public class DefaultCrashFormatter implements CrashFormatter {

  @Override
  public String formatUserIdentifier(String userIdentifier) {
    return userIdentifier;
  }

  @Override
  public String formatBreadCrumb(String breadcrumb) {
    return breadcrumb;
  }

  @Override
  public String formatEvent(String event) {
    return event;
  }

  /**
   * String.valueOf turns a null exception into the text "null" instead of throwing.
   */
  @Override
  public String formatException(Exception exception) {
    return String.valueOf(exception);
  }

  @Override
  public String formatExtraKey(String key) {
    return key;
  }

  @Override
  public String formatExtraValue(String key) {
    return key;
  }

  /**
   * Joins method and URL with one space, e.g. GET followed by the address.
   */
  @Override
  public String formatHttpFailure(HttpURLConnection urlConnection) {
    return urlConnection.getRequestMethod() + " " + urlConnection.getURL();
  }
}
