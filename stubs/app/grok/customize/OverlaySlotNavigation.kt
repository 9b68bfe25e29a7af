// Stands in for Decompose's SlotNavigator.navigate(transformer, onComplete) where dismiss()'s transformer and completion go by the overlay's renamed names.
package app.grok.customize

import com.arkivanov.decompose.router.slot.SlotNavigation
import taskoverlay.ArgsKey
import taskoverlay.DiagnosticLevel

/**
 * SlotNavigation.navigate with the dismiss transformer named by [level] and dismiss()'s default
 * completion named by [key]: the slot's configuration becomes null, and nothing follows.
 */
@Suppress("UNUSED_PARAMETER")
fun <C : Any> SlotNavigation<C>.navigate(level: DiagnosticLevel, key: ArgsKey) {
    navigate(transformer = { null }, onComplete = { _, _ -> })
}
