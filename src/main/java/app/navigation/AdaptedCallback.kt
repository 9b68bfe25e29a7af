/*
 * Dispatches one argument to the bound receiver according to index. Index 0 navigates a stack
 * navigator, index 1 selects an index on a holder controller, and any other index routes an event
 * to an item found in the state's items.
 */
package app.navigation

import com.arkivanov.decompose.router.stack.StackNavigator
import app.core.MultiHolder
import app.compose.helpers.AppUtils
import holder.HolderController
import navigation.NavigationRequest
import routes.NavigationRouteAction
import com.arkivanov.essenty.backhandler.BackEvent as SelectionEvent
import G9.h_2 as SelectionState
import ui.IndexSelection
import kotlin.jvm.internal.AdaptedFunctionReference

// Function references sharing one class; [index] selects the referenced function, applied to the bound receiver.
class AdaptedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Receiver and argument are cast without checks, so an argument of the wrong type for the
        // branch throws ClassCastException; any index other than 0 or 1 takes the last branch.
        when (index) {
            0 -> {
                val request = p as NavigationRequest
                (receiver as StackNavigator<Any>).navigate(
                    NavigationRouteAction(request, 1),
                    NavigationCallback(3)
                )
            }
            1 -> {
                (receiver as HolderController).selectIndex((p as IndexSelection).index)
            }
            else -> {
                val event = p as SelectionEvent
                val state = receiver as SelectionState
                val item = AppUtils.findItem(state.items)
                if (item != null) {
                    // The selection is recorded before the item handles the event; when findItem
                    // returns null, neither happens.
                    state.activeSelection = MultiHolder(event, item)
                    item.handle(event)
                }
            }
        }
        return Unit
    }
}
