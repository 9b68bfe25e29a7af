// Stands in for the renamed foundation-layout BoxKt (box measure policy, empty Box).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package S3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable

object w_2 {
    /** Box(modifier) with no content */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {
        runComposable(composer) { Box(modifier) }
    }

    /** The box measure policy for (contentAlignment, propagateMinConstraints) */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
