// Stands in for Compose foundation's text SelectionManager and Selection (internal to SelectionContainer) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package selection

import androidx.compose.foundation.text.selection.Selection

typealias SelectionManager = androidx.compose.foundation.text.selection.SelectionManager

typealias SelectionRange = Selection

/** The container's current selection becomes [selection]: SelectionManager.selection's setter. */
fun androidx.compose.foundation.text.selection.SelectionManager.updateSelection(selection: Selection?) {
    this.selection = selection
}

/** Whether the selection is non-empty: isNonEmptySelection(). */
fun androidx.compose.foundation.text.selection.SelectionManager.canCopy(): Boolean = isNonEmptySelection()

/** The container's layout coordinates: requireContainerCoordinates(). */
fun androidx.compose.foundation.text.selection.SelectionManager.layoutHandle(): androidx.compose.ui.layout.LayoutCoordinates =
    requireContainerCoordinates()

/** The manager's selection registrar (a private field, read by reflection). */
val androidx.compose.foundation.text.selection.SelectionManager.registry: androidx.compose.foundation.text.selection.SelectionRegistrarImpl
    get() = androidx.compose.foundation.text.selection.SelectionManager::class.java.getDeclaredField("selectionRegistrar")
        .apply { isAccessible = true }.get(this) as androidx.compose.foundation.text.selection.SelectionRegistrarImpl

/** The selectables in layout order: sort(containerCoordinates). */
fun androidx.compose.foundation.text.selection.SelectionRegistrarImpl.sorted(
    containerCoordinates: androidx.compose.ui.layout.LayoutCoordinates,
): List<androidx.compose.foundation.text.selection.Selectable> = sort(containerCoordinates)

/** The selection of each selectable, by its id: subselections. */
fun androidx.compose.foundation.text.selection.SelectionRegistrarImpl.subselections(): androidx.collection.LongObjectMap<Selection> =
    subselections

/** The value for [key], or null: get(key). */
fun <V> androidx.collection.LongObjectMap<V>.lookup(key: Long): V? = get(key)

/** The selectable's text: getText(). */
fun androidx.compose.foundation.text.selection.Selectable.text(): androidx.compose.ui.text.AnnotatedString = getText()
