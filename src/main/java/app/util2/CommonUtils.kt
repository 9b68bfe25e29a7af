package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.media.FeedListener
import app.state.FeedState
import composebridge.runComposable
import preference.widget.ComposableCallWrapper
import prefs.FeedSettings
import runtime.block
import ui.collapsingheader.CollapsingHeaderItem

/** The media content of a collapsing header, in the compiled form that ComposableCallWrapper variant 1 calls again. */
object CommonUtils {

    /**
     * [image]'s prompt (or its url while no prompt is known) over [modifier]; while [enabled], a
     * tap hands [image] to [onRelease].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun RenderMediaContent(
        item: CollapsingHeaderItem?,
        settings: FeedSettings?,
        state: FeedState?,
        enabled: Boolean,
        image: FeedListener?,
        onRelease: Function1<*, *>?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1402547351)
        runComposable(composer) {
            Column((modifier ?: Modifier).clickable(enabled = enabled && onRelease != null) {
                (onRelease as ((FeedListener?) -> Any?)?)?.invoke(image)
            }) {
                Text(image?.prompt ?: image?.url.orEmpty(), style = MaterialTheme.typography.bodyMedium)
            }
        }
        composer.endRestartGroup()?.block =
            ComposableCallWrapper(item, settings, state, enabled, image, onRelease, modifier, changed)
    }
}
