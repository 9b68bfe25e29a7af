// Stands in for Compose foundation's NestedScrollScope (internal) under its renamed name; ScrollingLogic's own scope is one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package O3

typealias t1_2 = androidx.compose.foundation.gestures.NestedScrollScope
