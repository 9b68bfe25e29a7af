// Stands in for Coil's AsyncImage in compiled form under a renamed class.
package Da

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import composebridge.runComposable

object f_2 {
    /**
     * AsyncImage(model, contentDescription, modifier, contentScale): loads [model] into [modifier]'s
     * bounds, scaled by [contentScale] (Fit when left out). The callers that compile leave [slot3]
     * and [slot5] at their defaults (bits 3 and 5 of [defaults]); they are not applied.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        slot3: Any?,
        contentScale: ContentScale?,
        slot5: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = modifier ?: Modifier,
                contentScale = if (defaults and 0x10 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            )
        }
    }
}
