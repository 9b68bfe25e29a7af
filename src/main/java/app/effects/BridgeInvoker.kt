/*
 * Adapts a one-argument callback to a two-argument function, with the integer kind choosing how
 * the two arguments are cast and what is passed on. Kinds 0 and 4 wrap a menu option and container
 * id into different selection events. Kind 1 and the default branch wrap a list and position into
 * list events. The other kinds forward a single argument unchanged.
 */
package app.effects

import app.content.MediaPostId
import app.imagegen.ui.ContainerOptionSelected
import app.grok.media.DisplayMode
import app.media.MediaOptionSelected
import app.grok.media.MediaType
import app.grok.media.MenuItem2
import app.viewer.ItemListOpened
import app.viewer.ItemListShown

class BridgeInvoker(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Each branch casts both arguments, including ones it never uses, so a mismatched call
        // throws before the callback runs; kinds 2 and 3 return the callback's result, all others
        // return Unit.
        when (kind) {
            0 -> {
                val containerId = p0 as MediaPostId
                val option = p1 as MenuItem2
                callback(ContainerOptionSelected(option, containerId))
                return Unit
            }
            1 -> {
                // The list comes first and the position second, but the event takes them reversed:
                // invoke(items, 3) yields ItemListOpened(3, items).
                val items = p0 as List<*>
                val position = p1 as Int
                callback(ItemListOpened(position, items))
                return Unit
            }
            2 -> {
                val row = p0 as V3.y
                // The second argument is only type-checked here and is otherwise discarded.
                p1 as Int
                return callback(row) as V3.e_2
            }
            3 -> {
                p0 as Int
                // Here the first argument is only checked as an Int and the second is forwarded as
                // is.
                return callback(p1)
            }
            4 -> {
                val containerId = p0 as MediaPostId
                val option = p1 as MenuItem2
                callback(MediaOptionSelected(option, containerId))
                return Unit
            }
            5 -> {
                val tab = p0 as DisplayMode
                p1 as Int
                callback(tab)
                return Unit
            }
            6 -> {
                val mediaType = p0 as MediaType
                p1 as Int
                callback(mediaType)
                return Unit
            }
            else -> {
                // Any kind not listed above, such as 7 or -1, lands here and emits ItemListShown.
                val items = p0 as List<*>
                val position = p1 as Int
                callback(ItemListShown(position, items))
                return Unit
            }
        }
    }
}
