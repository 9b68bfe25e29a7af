// Stands in for the foundation-layout BoxScopeInstance under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

object BoxInstance {
    @JvmField val Instance: BoxScope = BoxScopeInstance
}
