// The imagine screen's composables in compiled form (composer passed by hand): the options header and the screen's content.
package imagineui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer
import composebridge.runComposable
import feed.FeedState
import imaginestate.ImagineMode
import settings.GenerationSettings
import t.g1_2
import t.k1_2
import java.time.ZoneId

object ImagineComposables {
    /**
     * The header of the options: the page shown (counted from 1) and the switch of the toggle, which
     * [onToggle] flips.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(
        subject: k1_2,
        page: Int,
        source: g1_2,
        toggled: Boolean,
        zoneId: ZoneId,
        onToggle: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            Row(
                modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("${page + 1}")
                Switch(checked = toggled, onCheckedChange = { onToggle() })
            }
        }
    }

    /**
     * The imagine screen's content: the [label] (when not empty), the [prompt] (which takes focus through
     * [focusRequester], dimmed while input is not [enabled]) and the generated [items].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun imagineContent(
        feed: FeedState,
        prompt: String,
        items: List<Any?>,
        aspect: Any?,
        mode: ImagineMode,
        focusRequester: FocusRequester,
        enabled: Boolean,
        settings: GenerationSettings,
        selectedItem: Any?,
        count: Int,
        options: List<Any?>,
        onEvent: (Any?) -> Unit,
        modifier: Modifier,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            Column(modifier.fillMaxWidth()) {
                if (label.isNotEmpty()) Text(label)
                Text(
                    prompt,
                    Modifier.focusRequester(focusRequester).focusable(enabled)
                        .graphicsLayer { alpha = if (enabled) 1f else 0.5f },
                )
                items.forEach { Text(it.toString()) }
            }
        }
    }
}
