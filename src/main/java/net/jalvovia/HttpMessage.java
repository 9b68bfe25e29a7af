/*
 * Declares the header and body accessors shared by requests and responses, which both extend it;
 * every implementation must also be Cloneable and Serializable.
 */
package net.jalvovia;

import net.headers.HeaderValue;
import net.headers.Header;

import java.io.Serializable;
import java.util.ListIterator;

/**
 * An HTTP message, either request or response.
 */
public interface HttpMessage extends Cloneable, Serializable {
  /** Returns an iterator over the headers with the given name. */
  ListIterator getHeaders(String name);

  /** Returns the given header. */
  Header getHeader(String name);

  /** Returns the Expires header. */
  HeaderValue getExpires();

  void addHeader(Header header);

  void removeHeader(String name);

  void setHeader(Header header);

  Object getContent();

  byte[] getRawContent();
}
