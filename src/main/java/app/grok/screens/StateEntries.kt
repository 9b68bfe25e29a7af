// The entries of a screen state's view (MultiActionFunction0 kind 0): an item's own value or a group read when the view is built.
package app.grok.screens

import model.Item
import values.ValueSource

/** One entry of a state view. */
sealed interface Entry

/** An entry whose value is [group]'s value at the time the view is built. */
class NestedEntry(val group: ValueSource) : Entry

/** An entry that holds [item] itself. */
class ItemEntry(val item: Any?) : Entry

/** The [item] that a state maps to, with the values of its entries. */
class StateView(val item: Item, val values: List<Any?>)
