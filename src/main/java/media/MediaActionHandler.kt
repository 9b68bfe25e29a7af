package media

import app.content.ImageWithPrompt
import app.grok.media.ActionRequirementState
import app.grok.media.ItemAnchor
import app.media.actions.ActionRequirementCoordinator
import app.media.actions.MediaActionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The handler of the actions offered on a generated image or video of the first media graph (the imagine feed's
 * cells): the screen graph gathers its dependencies as providers or values, and each is taken from its provider the
 * first time an action needs it. An action waits first for what the feed's requirement coordinator (kind 1 of
 * [ageGateChecker]) finds missing; then [FeedActionRunner] runs it on [coroutineScope].
 */
class MediaActionHandler(
    val mediaDownloader: Any?,
    val generatedVideoDownloader: Any?,
    val shareChooser: Any?,
    val videoGenerationRepository: Any?,
    val mediaLikeRepository: Any?,
    val playbackController: Any?,
    val loggingHelper: Any?,
    val ageGateChecker: AgeGateChecker,
    val mediaNetworkService: Any?,
    val configController: Any?,
    val coroutineScope: Any?,
    val context: Any?,
) : FeedActionHandler {
    /** The feed's requirement coordinator: the age status and permissions that an action needs first. */
    val requirements: ActionRequirementCoordinator by lazy { ageGateChecker.get() as ActionRequirementCoordinator }

    /** The events of the actions; a few wait while the feed is busy rather than hold up the action. */
    val mutableEvents = MutableSharedFlow<MediaActionEvent>(extraBufferCapacity = 8)
    override val events: Flow<MediaActionEvent> = mutableEvents.asSharedFlow()

    override val requirementState: Flow<ActionRequirementState> get() = requirements.stateFlow

    override val editedImage = MutableStateFlow<ImageWithPrompt?>(null)

    override fun runAction(action: Any, imageWithPrompt: ImageWithPrompt, anchor: ItemAnchor?) {
        resolve<CoroutineScope>(coroutineScope).launch { FeedActionRunner(this@MediaActionHandler, action, imageWithPrompt, anchor).invoke() }
    }

    /** [dependency], or what it provides when it is a provider. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> resolve(dependency: Any?): T =
        (if (dependency is javax.inject.Provider<*>) dependency.get() else dependency) as T
}
