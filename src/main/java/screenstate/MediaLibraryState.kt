package screenstate

import mediacontent.MediaContentLoading
import mediacontent.MediaContentState
import model.NoShareTarget
import model.Selection
import model.ShareTarget

/** What the media library screen draws: its grid's [content], the open [dialog] and the share sheet. */
data class MediaLibraryState(
    val content: MediaContentState = MediaContentLoading,
    val dialog: Any? = null,
    val share: ShareSheetState = ShareSheetState(),
)

/** The share sheet: its [target], the [destinations] offered and the chosen [selection]. */
data class ShareSheetState(
    val target: ShareTarget = NoShareTarget,
    val destinations: List<Any> = emptyList(),
    val selection: Selection? = null,
)
