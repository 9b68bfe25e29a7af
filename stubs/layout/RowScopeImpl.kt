// Stands in for foundation-layout's RowScopeInstance under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object RowScopeImpl {
    @JvmField val shared: RowScope = RowScopeInstance
}
