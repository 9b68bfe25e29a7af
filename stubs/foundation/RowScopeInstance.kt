// Stands in for foundation-layout's RowScopeInstance under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.foundation.layout.RowScope

/** The row scope passed to a row's content. */
val RowScopeInstance: RowScope = androidx.compose.foundation.layout.RowScopeInstance
