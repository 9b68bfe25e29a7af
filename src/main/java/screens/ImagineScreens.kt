package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import composebridge.runComposable
import composeui.composeResult
import host.ScreenHost
import imagine.ImagineComponent.Event
import state.ImagineState
import transitions.TransitionScope

/** The Imagine screen's parts in compiled-Compose form: the image grid, the prompt and the options sheet. */
object ImagineScreens {
    /** What the detail pane does: it shows [image] and closes through [close]. */
    class DetailHandler(val image: ImagineState.Image, val close: () -> Unit)

    /** A [DetailHandler] for [detail], kept while the image and the callback stay the same. */
    @JvmStatic
    fun rememberDetailHandler(
        detail: ImagineState.Image, onEvent: (Any?) -> Unit, composer: Composer, changed: Int,
    ): DetailHandler = composeResult(composer) {
        remember(detail, onEvent) { DetailHandler(detail) { onEvent(Event.CloseDetail) } }
    }

    /** The generated images, three a row; tapping one opens its detail. */
    @JvmStatic
    fun grid(
        scope: TransitionScope, state: ImagineState, onEvent: (Any?) -> Unit, padding: PaddingValues,
        host: ScreenHost, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize().testTag("imagine_grid"),
            contentPadding = padding,
        ) {
            items(state.images, key = { it.id }) { image ->
                AsyncImage(
                    model = image.url,
                    contentDescription = image.prompt,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.aspectRatio(1f).padding(1.dp).clickable { onEvent(Event.OpenDetail(image)) },
                )
            }
        }
    }

    /** The prompt field and its send button; sending is off while a generation runs or the prompt is blank. */
    @JvmStatic
    fun promptSheet(state: ImagineState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextField(
                    value = state.prompt,
                    onValueChange = { onEvent(Event.PromptChanged(it)) },
                    modifier = Modifier.weight(1f),
                )
                TextButton(
                    onClick = { onEvent(Event.Generate) },
                    enabled = !state.generating && state.prompt.isNotBlank(),
                ) { Text("Imagine") }
            }
        }

    /** The generation options as chips; the selected one is marked. */
    @JvmStatic
    fun optionsSheet(state: ImagineState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) {
            if (state.options.isNotEmpty()) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    Row {
                        state.options.forEach { option ->
                            FilterChip(
                                selected = option == state.option,
                                onClick = { onEvent(Event.OptionSelected(option)) },
                                label = { Text(option) },
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                    }
                }
            }
        }
}
