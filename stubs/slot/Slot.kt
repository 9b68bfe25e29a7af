// Stands in for Decompose's child slot state mapping: the ChildSlot, its navigation event and state (private in Decompose).
package slot

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot

typealias SlotEvent = com.arkivanov.decompose.router.slot.SlotNavigation.Event<Any>

/** The slot's navigation state: its [configuration], or null when empty. */
class SlotState(val configuration: Any?)

/** The slot holding [child], or an empty one. */
fun Slot(child: Child.Created<Any, Any>?): ChildSlot<Any, Any> = ChildSlot(child)
