package userui;

/**
 * Keeps which entries of a choice list are selected; an entry that leaves the composition while
 * selected is deselected through {@link ReleaseHandle}.
 */
public interface ChoiceSelector {
    void setSelected(ChoiceKey key, boolean selected);
}
