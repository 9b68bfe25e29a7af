package navigation

/** Draws list items with [renderer]. */
class ItemDrawHelpers(val renderer: items.ItemRenderer)
