package app.itemdraw

/** How the items of a chip row are drawn. */
interface ItemDrawHelpers
