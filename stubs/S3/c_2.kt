// Stands in for the renamed foundation-layout BoxWithConstraints and aspectRatio helpers.
package S3

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * A null modifier or alignment falls back to Modifier or TopStart, and changed and defaults are
 * ignored.
 */
object c_2 {
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any,
                     composer: Composer, changed: Int, defaults: Int) {
        val body = content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
        runComposable(composer) {
            BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart, propagateMinConstraints) {
                // The body always gets changed bits of 0, so it cannot skip as a compiled call
                // could.
                body(this, currentComposer, 0)
            }
        }
    }

    /** aspectRatio(ratio) */
    @JvmStatic fun b(modifier: Modifier?, ratio: Float): Modifier = (modifier ?: Modifier).aspectRatio(ratio)
}
