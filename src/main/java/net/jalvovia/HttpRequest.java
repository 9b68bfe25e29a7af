/*
 * Adds the request target URI and method to the shared message contract.
 */
package net.jalvovia;

import net.uri.RequestUri;

public interface HttpRequest extends HttpMessage {
  /** Returns the request URI. */
  RequestUri getRequestURI();

  /** Returns the HTTP method. */
  String getMethod();
}
