package items

/** Draws the items of a list. */
interface ItemRenderer
