package widgets

/** An entry that a chip list displays; [items.TextItem] is the one with a text label. */
interface DisplayItem
