// The imagine component screen's content in compiled form (composer passed by hand).
package componentscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import feed.FeedState
import imagemodel.ComponentConfig
import imaginestate.ImagineMode
import theme.FeedSettings

object ImagineComponentScreen {
    /** The screen inside [padding]: the [prompt], or the [draft] while the prompt is empty. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(
        settings: FeedSettings,
        config: ComponentConfig,
        feed: FeedState,
        onEvent: (Any?) -> Unit,
        prompt: String,
        mode: ImagineMode?,
        current: Any?,
        attachments: List<Any?>,
        draft: String?,
        onAction: () -> Unit,
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Column(Modifier.padding(padding)) {
                Text(prompt.ifEmpty { draft.orEmpty() })
            }
        }
    }
}
