// Stands in for Compose foundation-layout's BoxWithConstraintsScope (its Impl is internal) under renamed names.
package layout

typealias ConstraintsBoxScope = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The implementation's only member read here, constraints, is on the public scope. */
typealias ConstraintsBoxScopeImpl = androidx.compose.foundation.layout.BoxWithConstraintsScope
