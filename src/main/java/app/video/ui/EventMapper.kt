/*
 * Acts as a one-argument callback that wraps an incoming value in an event object picked by the
 * fixed kind number and passes that event to the handler. The kind is set once at construction, so
 * one mapper instance always produces the same event type, and the value is cast to the type that
 * event expects. The handler's return value is discarded.
 */
package app.video.ui

import app.content.PostId
import app.graphics.ColorValue
import app.imagegen.ui.ConversationRequest
import app.imagegen.ui.ConversationStarted
import app.imagegen.ui.DisplayModeSelected
import app.imagegen.ui.FlagChanged
import app.imagegen.ui.ImageEditedEvent
import app.imagegen.ui.ImageUploadConfig
import app.media.ActionRequirementChanged
import app.media.ActionRequirementEvent
import app.grok.media.ConcreteEditedImage
import app.grok.media.DisplayMode
import app.media.DisplayModeChanged
import app.grok.media.DownloadRequest
import app.media.DownloadRequested
import app.media.EditedImageChanged
import app.media.InputEvent
import app.media.InputEventChanged
import app.media.IntValueEvent
import app.grok.media.MenuItem2
import app.grok.media.OnActionOptionClicked
import app.media.PostIdEvent
import app.grok.media.ShareDestination
import app.media.ShareDestinationChanged

/**
 * Kind values 0 to 16 each pick a specific event; any other value, including a negative one, falls
 * to the final branch.
 */
class EventMapper(
    private val handler: (Any) -> Any?,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each cast is checked only at run time: a value of the wrong type, or null, throws before
        // the handler is called, for example kind 4 with a String fails at the Boolean cast.
        when (kind) {
            0 -> handler(
                ShareDestinationChanged(
                    value as ShareDestination
                )
            )
            // Kinds 1 and 16 build the same IntValueEvent, so either number gives the same result.
            1 -> handler(
                IntValueEvent(
                    value as Int
                )
            )

            2 -> handler(
                InputEventChanged(
                    value as InputEvent
                )
            )

            3 -> handler(
                ConversationRequest(
                    value as String
                )
            )

            4 -> handler(
                FlagChanged(
                    value as Boolean
                )
            )

            5 -> handler(
                DisplayModeSelected(
                    value as DisplayMode
                )
            )

            6 -> handler(
                ImageUploadConfig(
                    value as String
                )
            )

            7 -> handler(
                ImageEditedEvent(
                    value as ConcreteEditedImage
                )
            )

            8 -> handler(
                ConversationStarted(
                    value as Int
                )
            )

            9 -> handler(
                ActionRequirementChanged(
                    value as ActionRequirementEvent
                )
            )

            10 -> handler(
                PostIdEvent(
                    value as PostId
                )
            )

            11 -> handler(
                EditedImageChanged(
                    value as ConcreteEditedImage
                )
            )

            12 -> handler(
                DisplayModeChanged(
                    value as DisplayMode
                )
            )

            // Kinds 13 and 14 both produce OnActionOptionClicked from a MenuItem2.
            13 -> handler(
                OnActionOptionClicked(
                    value as MenuItem2
                )
            )

            14 -> handler(
                OnActionOptionClicked(
                    value as MenuItem2
                )
            )

            15 -> handler(
                DownloadRequested(
                    value as DownloadRequest
                )
            )

            16 -> handler(
                IntValueEvent(
                    value as Int
                )
            )

            else -> {
                // The value itself is ignored; only the signal is forwarded
                value as ColorValue
                // The cast above still throws for a value that is not a ColorValue, so the handler
                // sees true only for a matching value.
                handler(true)
            }
        }
    }
}
