package app.media

import app.content.PostId
import app.grok.media.ConcreteEditedImage
import app.grok.media.DisplayMode
import app.grok.media.DownloadRequest
import app.grok.media.VideoEvent

/** What the user picked from the requirement prompt of an action (sign in, upgrade, permission). */
interface ActionRequirementEvent

/** Input the viewer's prompt field reports (text typed, focus, send). */
interface InputEvent

/** A numeric choice of the viewer, such as the selected video length or page. */
data class IntValueEvent(val value: Int) : VideoEvent

data class InputEventChanged(val event: InputEvent) : VideoEvent

data class ActionRequirementChanged(val event: ActionRequirementEvent) : VideoEvent

/** The post shown in the viewer changed. */
data class PostIdEvent(val postId: PostId) : VideoEvent

data class EditedImageChanged(val image: ConcreteEditedImage) : VideoEvent

data class DisplayModeChanged(val displayMode: DisplayMode) : VideoEvent

data class DownloadRequested(val request: DownloadRequest) : VideoEvent
