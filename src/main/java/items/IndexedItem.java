/*
 * An entry of a selectable list, keyed and compared by its index; title is the text it shows.
 */
package items;

public final class IndexedItem {
    public final Integer index;
    public final String title;

    public IndexedItem(Integer index, String title) {
        this.index = index;
        this.title = title;
    }
}
