// Stands in for Compose foundation's FlowRow as compiled-form code calls it under a renamed holder.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable

object FlowLayouts {
    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, content); a
     * bit set in [defaults] leaves that argument at its default (bit 4 maxItemsInEachRow); the
     * alignment and overflow slots keep theirs.
     */
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun flowRow(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Any?,
        maxItemsInEachRow: Int, maxLines: Int, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        val body: (FlowRowScope, Composer, Int) -> Any? = if (content is ComposableLambda) {
            { scope, c, flags -> content.invoke(scope, c, flags) }
        } else content as (FlowRowScope, Composer, Int) -> Any?
        runComposable(composer) {
            FlowRow(
                modifier ?: Modifier,
                horizontalArrangement = horizontal,
                verticalArrangement = vertical,
                maxItemsInEachRow = if (defaults and 16 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            ) { body(this, currentComposer, 0) }
        }
    }
}
