// Stands in for the renamed holder of a pager whose navigator IntClickHandler kind 3 selects a page on (no file in the tree shows or builds one).
package app.holder;

/** A holder whose pager's navigator selects the page at an index. */
public abstract class PagerHolder {
    public Pager pager;

    /** The pager, with its navigator. */
    public abstract static class Pager {
        public Navigator navigator;
    }

    /** Selects the page at an index. */
    public interface Navigator {
        void selectPage(int index);
    }
}
