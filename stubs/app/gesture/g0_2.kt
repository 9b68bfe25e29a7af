// Stands in for Compose foundation's text selection Handle (internal) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.gesture

typealias g0_2 = androidx.compose.foundation.text.Handle
