/*
 * Adds a readable status code and a settable reason phrase.
 */
package net.jalvovia;

public interface HttpResponse extends HttpMessage {
  /** Returns the HTTP status code. */
  int getStatusCode();

  /** Sets the reason phrase. */
  void setReasonPhrase(String reasonPhrase);
}
