// Stands in for Compose foundation's SelectionManager (internal) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package q4

typealias n0_2 = androidx.compose.foundation.text.selection.SelectionManager
