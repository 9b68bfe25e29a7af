// Stands in for the renamed scroll controller that IntClickHandler kind 1 hands its int to (no file in the tree shows or builds one).
package app.ui.nav;

/** Scrolls to the item at an index; IntClickHandler kind 1 passes true as the second argument. */
public interface ScrollController {
    void scrollTo(int index, boolean animate);
}
