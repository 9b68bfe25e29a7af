// Stands in for a renamed drawing scope whose layers are applied in one update pass.
package ui.store

/** The scope that paint layers are applied to; [isUpdating] is true while a pass applies them. */
open class ItemScope {
    var isUpdating: Boolean = false
}
