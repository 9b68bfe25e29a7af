/*
 * Decides what must happen before a media Action can run. It first checks whether the current
 * age-verification status falls outside the status set the action's mode needs, then works out
 * which permissions the action needs and which are not yet granted. buildRequirement calls
 * findUnfulfilledStatus and returns a ResolvedRequirement ahead of any permission check. Only when
 * there is no status gap does it build the permission list. The result can be published to
 * stateFlow through updateState, where null means no requirement is pending.
 */
package app.media.actions

import app.age.AgeRequirementSet
import app.age.AgeRequirementSets
import app.content.CustomPromptInput
import app.content.ImageWithPrompt
import app.content.ModeWithPayload
import app.grok.media.Action
import app.grok.media.ActionRequirementData
import app.grok.media.ActionRequirementState
import app.grok.media.DeleteAction
import app.grok.media.DownloadAction
import app.grok.media.EditAction
import app.grok.media.ItemAnchor
import app.grok.media.LikeAction
import app.grok.media.ModeState
import app.grok.media.PendingAction
import app.grok.media.RemixAction
import app.grok.media.ResolvedRequirement
import app.grok.media.SaveMediaAction
import app.grok.media.SubmitFeedback
import app.permission.Permission
import app.permission.SessionState
import app.requirements.ActionRequirementKind
import app.store.VideoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

class ActionRequirementCoordinator(
    val requirementRepository: VideoStore,
    val permissionChecker: SessionState,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Holds the single current requirement and starts with no data.
     */
    val stateFlow = MutableStateFlow(ActionRequirementState(data = null))

    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is lost; effectChannel
     * is the read-only view of it.
     */
    val effectFlow = MutableSharedFlow<ReviewSurfaceEffect>()
    val effectChannel = effectFlow.asSharedFlow()

    // Returns the required status set when the current verification status is not part of it.
    suspend fun findUnfulfilledStatus(action: Action): AgeRequirementSet? {
        // Only ModeState actions can carry a status set. A payload mode that reports
        // requiresAction maps to the age-gated set and a custom prompt maps to the ungated set.
        // Everything else returns null at once, without reading the status.
        val set = when (action) {
            is ModeState -> when {
                (action.mode as? ModeWithPayload)?.requiresAction() == true -> AgeRequirementSets.ageGatedSet.value
                action.mode is CustomPromptInput -> AgeRequirementSets.ungatedSet.value
                else -> null
            }
            else -> null
        } ?: return null

        // An empty set is treated as no requirement, so the stored status is not fetched.
        if (set.statuses.isEmpty()) {
            return null
        }

        val status = requirementRepository.fetchStatus()
        // For example, with a set of statuses {A, B}, a fetched status C returns the set, while a
        // fetched status A returns null.
        return if (status !in set.statuses) set else null
    }

    suspend fun buildRequirement(
        kind: Action,
        prompt: ImageWithPrompt,
        requirementKind: ActionRequirementKind,
        anchor: ItemAnchor?
    ): ActionRequirementData? {
        // The status gap takes precedence: a ResolvedRequirement is returned even if permissions
        // are also missing.
        val status = findUnfulfilledStatus(kind)
        if (status != null) {
            return ResolvedRequirement(status, kind, prompt, anchor, requirementKind)
        }
        val permissions = buildList<Permission> {
            when (kind) {
                DownloadAction -> add(Permission.WRITE_EXTERNAL_STORAGE)
                is SaveMediaAction -> add(Permission.WRITE_EXTERNAL_STORAGE)
                is ModeState -> Unit
                DeleteAction -> Unit
                EditAction -> Unit
                RemixAction -> Unit
                LikeAction -> Unit
                is SubmitFeedback -> Unit
            }
            // Only a download tied to an anchor also asks for notification permission. For
            // example, DownloadAction with an anchor yields [WRITE_EXTERNAL_STORAGE,
            // POST_NOTIFICATIONS], and without one it yields only the storage permission.
            when (kind) {
                DownloadAction -> {
                    if (anchor != null) {
                        add(Permission.POST_NOTIFICATIONS)
                    }
                }
                is SaveMediaAction -> Unit
                is ModeState -> Unit
                DeleteAction -> Unit
                EditAction -> Unit
                RemixAction -> Unit
                LikeAction -> Unit
                is SubmitFeedback -> Unit
            }
        }
        val missing = permissions.filter {
            !permissionChecker.isGranted(it)
        }
        // Null means nothing is missing. If storage is granted but notifications are not, the
        // PendingAction carries only POST_NOTIFICATIONS.
        return when {
            missing.isNotEmpty() -> PendingAction(missing, kind, prompt, anchor, requirementKind)
            else -> null
        }
    }

    /**
     * Replaces the whole state rather than merging into it; passing null clears the pending
     * requirement.
     */
    fun updateState(data: ActionRequirementData?) {
        stateFlow.update {
            ActionRequirementState(data = data)
        }
    }
}
