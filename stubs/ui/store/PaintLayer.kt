// Stands in for a renamed paint layer that applies itself to an item scope.
package ui.store

/** A layer of paint; [applyTo] applies it to [scope], [flag] as the caller's pass flag. */
fun interface PaintLayer {
    fun applyTo(scope: ItemScope, flag: Boolean)
}
