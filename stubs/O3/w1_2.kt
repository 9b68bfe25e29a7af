// Stands in for Compose foundation's ScrollingLogic (internal) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O3

typealias w1_2 = androidx.compose.foundation.gestures.ScrollingLogic
