// Stands in for Decompose's SlotNavigator.navigate under the renamed name `publish` that ShowHintAction calls.
package app.ui.nav

import com.arkivanov.decompose.router.slot.SlotNavigator

/** [SlotNavigator.navigate]: the slot's configuration becomes [transformer]'s result, then [onComplete] runs. */
fun <C : Any> SlotNavigator<C>.publish(transformer: (C?) -> C?, onComplete: (newConfiguration: C?, oldConfiguration: C?) -> Unit) =
    navigate(transformer, onComplete)
