// The state of a catalog grid (ContentLambda2 kind 0).
package catalog

/** The state of a catalog grid: the entries it shows. */
interface CatalogState {
    fun itemList(): List<*>
}
