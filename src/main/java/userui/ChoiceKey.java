package userui;

/**
 * An entry of a choice list: the item it shows and the key it is selected by (the list keys its
 * rows by the item's id or by this key).
 */
public interface ChoiceKey {
    Item getItem();

    Object getKey();

    /** The item of an entry, known by its id. */
    interface Item {
        Object getId();
    }
}
