/*
 * The three link kinds, URL, EMAIL and WWW, that a link type set can name.
 */
package links;

public enum LinkType {
    URL, EMAIL, WWW;

    LinkType() {
    }
}
