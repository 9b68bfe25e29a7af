// Stands in for Compose foundation's TextFieldSelectionState (internal) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package n4

typealias L_2 = androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
