package views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import composebridge.runComposable
import host.ScreenHost
import imagine.ImagineComponent.Event
import screens.ImagineScreens
import state.ImagineState
import transitions.TransitionScope

/** Detail and footer views in compiled-Compose form. */
object DetailViews {
    /**
     * One image large, with its prompt and a close button; back closes it too (through [handler]).
     * Picking the image's prompt puts it back into the prompt field.
     */
    @JvmStatic
    fun detailPane(
        scope: TransitionScope, detail: ImagineState.Image, state: ImagineState, host: ScreenHost,
        padding: PaddingValues, handler: ImagineScreens.DetailHandler, onEvent: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        BackHandler(onBack = handler.close)
        Column(Modifier.fillMaxSize().padding(padding).testTag("imagine_detail")) {
            AsyncImage(
                model = detail.url,
                contentDescription = detail.prompt,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            TextButton(onClick = { onEvent(Event.PromptChanged(detail.prompt)) }) { Text(detail.prompt) }
            TextButton(onClick = handler.close) { Text("Close") }
        }
    }

    /** The [text] under a panel, if any. */
    @JvmStatic
    fun footer(text: String?, modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        if (!text.isNullOrEmpty()) {
            Text(text, (modifier ?: Modifier).padding(16.dp))
        }
    }
}
