/*
 * Dispatches media actions and requirement events for a media screen. runAction passes each action
 * to a MediaActionRunner launched in coroutineScope. handleEvent sends video, permission and
 * dismiss events to the ActionRequirementCoordinator and runs that work in the coordinator's own
 * scope. One-off effects go out through effects, and uiState is mapped from mutableUiState by a
 * StateMapper. Requirement state comes straight from the coordinator, whose fulfillmentEffects the
 * handler starts collecting as soon as it is constructed.
 */
package app.media.actions

import android.content.Context
import app.callbacks.HandlerCallback
import app.content.ImageWithPrompt
import app.conversation.ConversationStore
import app.coroutines.FlowHelpers
import app.coroutines.LaunchHelper
import app.features.FeatureFlag
import app.imagesave.ImageSaver
import media.like.MediaLikeRepository
import app.mappers.StateMapper
import app.grok.media.Action
import app.media.model.ActionEvent
import app.media.model.ActionEventDismiss
import app.media.model.ActionEventOnPermission
import app.media.model.ActionEventWithVideo
import app.grok.media.ItemAnchor
import app.grok.media.ListSettings
import app.media.model.MediaAction
import app.media.model.PendingRequirement
import app.media.source.LightboxMode
import app.media.MediaPostNetworkSource
import app.share.ShareHelper
import app.tracking.AnalyticsTracker
import app.upscale.UpscaleRepository
import app.videodownload.VideoDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MediaActionHandler(
    val imageSaver: ImageSaver,
    val downloadSaver: VideoDownloader,
    val shareHelper: ShareHelper,
    val upscaleRepository: UpscaleRepository,
    val likeRepository: MediaLikeRepository,
    val featureFlag: FeatureFlag,
    val analytics: AnalyticsTracker,
    val requirements: ActionRequirementCoordinator,
    val mediaApi: MediaPostNetworkSource,
    val configStore: ConversationStore,
    val coroutineScope: CoroutineScope,
    val context: Context,
) {
    /**
     * This flow has no replay and no extra buffer. A value emitted while nobody collects is
     * dropped, and with collectors present, emit suspends until they take it.
     */
    val mutableEffects = MutableSharedFlow<Any>()
    val effects = mutableEffects.asSharedFlow()
    /**
     * Starts as null, and uiState is derived from it within coroutineScope.
     */
    val mutableUiState = MutableStateFlow<Any?>(null)
    val uiState = FlowHelpers.mapState(mutableUiState, coroutineScope, StateMapper(26))
    val requirementState = requirements.state

    init {
        // This runs in init, so collection of fulfillment effects starts as soon as the handler
        // exists.
        FlowHelpers.collectIn(requirements.fulfillmentEffects, coroutineScope, HandlerCallback(this, 12))
    }

    fun handleEvent(event: ActionEvent) {
        val requirements = this.requirements
        val scope = requirements.scope
        when (event) {
            is ActionEventWithVideo -> {
                // A chosen video only resumes work when the pending requirement carries a
                // MediaAction. Otherwise the event is ignored.
                val action = requirements.state.value.pending?.action() as? MediaAction
                if (action != null) {
                    scope.launch(block = ResumeActionLambda(requirements, event.video, action))
                }
            }

            is ActionEventOnPermission -> {
                // A granted permission resumes the pending action asynchronously in the
                // coordinator's scope.
                if (event.granted) {
                    scope.launch(block = GrantPermissionLambda(requirements, event))
                } else {
                    // A denied permission sets the pending requirement again from the event's own
                    // pending action. This keeps the request in place instead of clearing it.
                    val pendingAction = event.pendingAction
                    requirements.setPendingRequirement(
                        PendingRequirement(pendingAction.requirement, pendingAction),
                    )
                }
            }

            // Dismissing clears any pending requirement.
            ActionEventDismiss -> requirements.setPendingRequirement(null)
        }
    }

    fun runAction(
        action: Action,
        imageWithPrompt: ImageWithPrompt,
        playerState: ItemAnchor?,
        source: LightboxMode,
        settings: ListSettings?,
    ) {
        // The runner is launched in the handler's scope with null as the second argument and 3 as
        // the last. runAction returns without waiting for it.
        LaunchHelper.launchSafely(
            coroutineScope,
            null,
            MediaActionRunner(source, settings, action, playerState, imageWithPrompt, this),
            3,
        )
    }
}
