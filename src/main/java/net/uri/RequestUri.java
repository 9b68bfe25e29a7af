/*
 * The URI a request is addressed to.
 */
package net.uri;

public interface RequestUri extends Cloneable {
    String getScheme();

    String getHost();

    int getPort();

    String getPath();
}
