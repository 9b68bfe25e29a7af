// Stands in for the renamed foundation-layout ColumnScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object I_2 {
    @JvmField val a_2: ColumnScope = ColumnScopeInstance
}
