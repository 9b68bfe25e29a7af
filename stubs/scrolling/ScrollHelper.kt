// Stands in for foundation's ObservableScopeInvalidator.invalidateScope under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package scrolling

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator

object ScrollHelper {
    /** Invalidates the scope that reads [target], so its placement runs again. */
    internal fun reset(target: ObservableScopeInvalidator) = target.invalidateScope()
}
