// Stands in for Compose foundation's FocusableNode (internal) under its renamed name: the state that its focus change reads and writes.
package K3

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusTargetModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A focusable element: [R0] is the interaction source its focus interactions go to, [S0] is told of
 * each focus change, and [scope] runs its work.
 */
open class j0_2(
    @JvmField var R0: MutableInteractionSource?,
    @JvmField var S0: ((Boolean) -> Unit)?,
    private val scope: CoroutineScope,
) {
    /** Whether the element is attached. */
    @JvmField var O0: Boolean = false

    /** The focus interaction last sent and not yet ended. */
    @JvmField var T0: FocusInteraction.Focus? = null

    /** The pinned item while focused. */
    @JvmField var U0: W3.Y? = null

    /** The element that observes the focused bounds, if any. */
    @JvmField var V0: j0_2? = null

    /** The item that focus pins. */
    @JvmField var pinnableItem: W3.Y? = null

    /** The coroutine scope of the element. */
    fun V0(): CoroutineScope = scope

    /** The focus target the element delegates to. */
    @JvmField val W0: FocusTargetModifierNode = FocusTargetModifierNode()

    /** The element itself, as the node its observer checks for attachment. */
    fun f1(): j0_2 = this

    /** Tells the focused-bounds observer of a change; the plain element has none to tell. */
    open fun l1() {}

    /** Brings the element into view; the plain element is always in view. */
    open suspend fun bringIntoView() {}

    /** Sends [interaction] to [source] without waiting, or in [scope] when it can't take it at once. */
    fun k1(source: MutableInteractionSource, interaction: Interaction) {
        if (!source.tryEmit(interaction)) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { source.emit(interaction) }
        }
    }
}
