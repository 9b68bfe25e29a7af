// Stands in for the renamed foundation-layout BoxScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

object B_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}
