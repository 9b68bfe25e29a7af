// The options of the catalog grid's cells.
package griditems

/** The options that each catalog grid cell is drawn with. */
interface ItemOptions
