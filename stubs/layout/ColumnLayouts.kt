// Stands in for the Box/Row/Column measure policies under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

/** A ComposableLambda is called as its three-argument form: Kotlin's cast to Function3 takes it for a Function2. */
object ColumnLayouts {
    /**
     * defaults goes unread: null arguments fall back to Modifier, Arrangement.Top and
     * Alignment.Start, which are Column's own defaults, and the body always gets 0 as its changed
     * flags.
     */
    @JvmStatic fun column(modifier: Modifier?, arrangement: Arrangement.Vertical?, alignment: Alignment.Horizontal?, content: Any, composer: Composer, changed: Int, defaults: Int) { @Suppress("UNCHECKED_CAST") val body = if (content is androidx.compose.runtime.internal.ComposableLambda) content::invoke else content as Function3<ColumnScope, Composer, Int, Any?>; runComposable(composer) { Column(modifier ?: Modifier, arrangement ?: Arrangement.Top, alignment ?: Alignment.Start) { body(this, androidx.compose.runtime.currentComposer, 0) } } }
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { columnMeasurePolicy(arrangement, alignment) }
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = composeResult(composer) { rowMeasurePolicy(arrangement, alignment) }
}
