// Stands in for the renamed foundation-layout RowScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

object b1_2 {
    @JvmField val a_2: RowScope = RowScopeInstance
}
