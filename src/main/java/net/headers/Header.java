/*
 * One header of an HTTP message: its name and its value as text.
 */
package net.headers;

public interface Header extends Cloneable {
    String getName();

    String getValue();
}
