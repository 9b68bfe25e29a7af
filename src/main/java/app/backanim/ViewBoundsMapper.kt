/*
 * Shifts the bounds that the layout's root reports for a layout by the view's on-screen position,
 * then writes the resulting rectangle into the shared bounds state; every kind takes the same
 * steps.
 */
package app.backanim

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates as ConversationId
import app.conversation.TextModifiers
import app.conversation.boundsOf
import app.geometry.Rect
import app.state.MutableState

class ViewBoundsMapper(
    private val view: View,
    private val bounds: MutableState<Rect>,
    private val kind: Int
) : Function1<ConversationId, Unit> {
    override fun invoke(modifiers: ConversationId) {
        when (kind) {
            0 -> {
                val rect = TextModifiers.rootOf(modifiers).boundsOf(modifiers, true)
                val snap = view
                val loc = IntArray(2)
                // Fills loc with the view's screen x and y, so a view at (0, 80) moves a rect top
                // of 10 to 90.
                snap.getLocationOnScreen(loc)
                val x = loc[0].toFloat()
                val y = loc[1].toFloat()
                bounds.value = Rect(rect.left + x, rect.top + y, rect.right + x, rect.bottom + y)
            }
            else -> {
                val rect = TextModifiers.rootOf(modifiers).boundsOf(modifiers, true)
                val loc = IntArray(2)
                view.getLocationOnScreen(loc)
                val x = loc[0].toFloat()
                val y = loc[1].toFloat()
                bounds.value = Rect(rect.left + x, rect.top + y, rect.right + x, rect.bottom + y)
            }
        }
    }
}
