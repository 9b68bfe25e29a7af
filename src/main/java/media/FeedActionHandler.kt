package media

import app.content.ImageWithPrompt
import app.grok.media.ActionRequirementState
import app.grok.media.ItemAnchor
import app.media.actions.MediaActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The media action handler as the imagine feed's cells use it: a cell's action runs here, and the events of the
 * actions (a feedback sheet to open, ...) and what blocks one of them come back to the feed.
 */
interface FeedActionHandler {
    /** The events of the actions that the feed shows. */
    val events: Flow<MediaActionEvent>

    /** What an action waits for before it runs: an age status or permissions still missing. */
    val requirementState: Flow<ActionRequirementState>

    /** The image that a cell's Edit opened on its own, with its edit bar; null once that view is closed. */
    val editedImage: MutableStateFlow<ImageWithPrompt?>

    /**
     * Runs [action] (an [app.grok.media.Action], a report or the feedback sent on its sheet) on [imageWithPrompt],
     * an image of the feed; [anchor] is the video it was chosen on.
     */
    fun runAction(action: Any, imageWithPrompt: ImageWithPrompt, anchor: ItemAnchor?)
}
