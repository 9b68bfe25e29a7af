package imagine

import androidx.compose.runtime.State
import data.FeedLoadState
import loading.Loading

/** The image feed's photo picker: the same state as the media screen's. */
typealias PhotoPickerState = app.grok.media.PhotoPickerState

/** A prompt that the image feed's prompt screen shows: the media screen's prompt to populate. */
typealias PromptText = app.grok.media.PopulatedPrompt

/**
 * The image feed as its prompt screen draws it: how far the feed's sections loaded ([loadState];
 * once loaded, its value is the list of sections) and whether a pull-to-refresh is running.
 */
data class ImagineFeedState(
    val loadState: FeedLoadState = Loading(),
    val isRefreshing: Boolean = false,
)

/** A cell's placeholder while its image loads; [progress] (0 to 1) drives its animation. */
class PlaceholderState(val progress: State<Float>)
