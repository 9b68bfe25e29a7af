package lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.effects.MediaLibraryContent
import app.effects.MediaLibraryTopBar
import app.imagefeed.MediaLibraryComponent
import app.imagefeed.model.ItemClicked
import app.imagefeed.model.MediaLibraryEvent
import app.imagefeed.model.MediaLibraryItem
import app.content.ImageWithPrompt
import composebridge.runComposable
import screenstate.MediaLibraryState

/**
 * The content slot of a screen frame (padding, composer, changed). [kind] 1 is the media library:
 * its top bar, which reports its measured height to [heightState] (a MutableState of Dp), above
 * the library's content drawn from [uiState]. The content's events go to the component; a tapped
 * item is sent as ItemClicked.
 */
class ScreenContent(
    private val component: Any?,
    private val heightState: Any?,
    private val uiState: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val library = component as MediaLibraryComponent
        val height = heightState as MutableState<Dp>
        val state = (uiState as State<MediaLibraryState>).value
        val onEvent: (Any?) -> Unit = { event -> library.onEvent(event as MediaLibraryEvent) }
        val onItemAction: (Any?) -> Unit = { item ->
            val libraryItem = item as? MediaLibraryItem ?: MediaLibraryItem(item as? ImageWithPrompt, false)
            library.onEvent(ItemClicked(libraryItem))
        }
        runComposable(composer as Composer) {
            Column {
                MediaLibraryTopBar({ measured -> height.value = measured as Dp }, currentComposer, 0)
                MediaLibraryContent(state, onEvent, onItemAction, currentComposer, 0)
            }
        }
        return Unit
    }
}
