// The image edit's comparison (merged name) in compiled form over the project's EditComparison.
package w9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.media2.EditComparison
import composebridge.runComposable

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        source: N1.i_2,
        ratio: Float,
        comparison: R0.w0_2,
        onCompareEvent: (Any?) -> Unit,
        onCompareChange: (Any?) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { EditComparison(source, ratio, comparison, onCompareEvent, onCompareChange, modifier) }
}
