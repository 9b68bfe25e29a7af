/*
 * A header whose value is a date, such as Expires; getTime gives it in milliseconds since the epoch.
 */
package net.headers;

public interface HeaderValue extends Header {
    long getTime();
}
