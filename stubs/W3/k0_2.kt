// Stands in for foundation's internal LazyLayoutSemanticState (a lazy layout's scroll state as semantics read it) under its renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_TYPE_PARAMETER_BOUND")

package W3

typealias k0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
