// Stands in for a merged class of static helpers (packed DpSize, Glance Box in compiled-Compose form).
package Gb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import composebridge.runComposable

object u0_2 {
    /** DpSize(width.dp, height.dp) in its packed form. */
    @JvmStatic
    fun b(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** Glance Box(modifier, contentAlignment) { content } for code that passes its composer by hand. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: GlanceModifier, contentAlignment: Alignment, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        runComposable(composer) {
            Box(modifier, contentAlignment) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
        }
}
