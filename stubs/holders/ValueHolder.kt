// Stands in for Compose foundation's SelectionRegistrarImpl (internal) under a renamed name, as its saver reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package holders

typealias ValueHolder = androidx.compose.foundation.text.selection.SelectionRegistrarImpl
