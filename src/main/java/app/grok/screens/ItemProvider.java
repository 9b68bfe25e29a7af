/*
 * Supplies a list of items on demand, one list per call to items.
 */
package app.grok.screens;

import java.util.List;

public interface ItemProvider {
    List items();
}
