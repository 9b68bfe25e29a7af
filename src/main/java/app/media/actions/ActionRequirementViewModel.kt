/*
 * Works out what a MediaActionRequest still needs before it runs, and exposes the result as view
 * state and one-shot effects. buildRequirement first asks findStatus whether a download's input
 * needs an age-verification status that the stored status lacks, and returns a StatusRequirement
 * if so. Otherwise it lists the permissions the event needs and returns a PendingVideoRequirement
 * holding the ungranted ones. The Emit*Lambda classes read requirementRepository and write through
 * effectFlow and updateState, so they share this object's state.
 */
package app.media.actions

import app.age.AgeRequirementSet
import app.age.AgeRequirementSets
import app.content.CustomPromptInput
import app.content.ModeWithPayload
import app.grok.media.ActionRequirementEffect
import app.grok.media.ActionRequirementPrompt
import app.grok.media.ActionRequirementViewState
import app.grok.media.DownloadRequest
import app.grok.media.MediaActionRequest
import app.grok.media.PendingVideoRequirement
import app.grok.media.RetryEvent
import app.grok.media.Share
import app.grok.media.ShareAction
import app.grok.media.ShowVideo
import app.grok.media.StatusRequirement
import app.grok.media.VideoNavigationEvent
import app.permission.Permission
import app.permission.SessionState
import app.store.VideoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

class ActionRequirementViewModel(
    val requirementRepository: VideoStore,
    val permissionChecker: SessionState,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Starts with no requirement; stateView exposes it typed as a read-only StateFlow.
     */
    val stateFlow = MutableStateFlow(ActionRequirementViewState(requirement = null))
    /**
     * Has no replay or buffer, so effects emitted while nothing collects are dropped.
     */
    val effectFlow = MutableSharedFlow<ActionRequirementEffect>()

    val stateView: StateFlow<ActionRequirementViewState> = stateFlow
    val effectChannel = effectFlow.asSharedFlow()

    // Returns the required status set when the current verification status is not part of it.
    suspend fun findStatus(event: VideoNavigationEvent): AgeRequirementSet? {
        // Only download requests are checked. A payload mode that requiresAction needs the
        // age-gated set and a custom prompt needs the ungated set. Other inputs or events return
        // null without a status read.
        val set = when (event) {
            is DownloadRequest -> {
                when {
                    event.input is ModeWithPayload && (event.input as ModeWithPayload).requiresAction() -> {
                        AgeRequirementSets.ageGatedSet.value
                    }
                    event.input is CustomPromptInput -> {
                        AgeRequirementSets.ungatedSet.value
                    }
                    else -> null
                }
            }
            else -> null
        } ?: return null

        // An empty set means any status is accepted, so no fetch is made.
        if (set.statuses.isEmpty()) {
            return null
        }

        val status = requirementRepository.fetchStatus()
        return if (status !in set.statuses) set else null
    }

    suspend fun buildRequirement(request: MediaActionRequest): ShareAction? {
        // findStatus would already return null for other events; this when just skips the call.
        val status = when (request.event) {
            is DownloadRequest -> findStatus(request.event)
            else -> null
        }
        if (status != null) {
            return StatusRequirement(ageSet = status, request = request)
        }
        // Share and retry events need storage permission. A retry whose target is ShowVideo also
        // needs notification permission, giving [WRITE_EXTERNAL_STORAGE, POST_NOTIFICATIONS].
        val permissions = buildList<Permission> {
            when (request.event) {
                is Share -> add(Permission.WRITE_EXTERNAL_STORAGE)
                is RetryEvent -> add(Permission.WRITE_EXTERNAL_STORAGE)
                else -> Unit
            }
            when (request.event) {
                is RetryEvent -> when (request.target) {
                    is ShowVideo -> add(Permission.POST_NOTIFICATIONS)
                    else -> Unit
                }
                else -> Unit
            }
        }
        val missing = permissions.filter {
            !permissionChecker.isGranted(it)
        }
        // Null means nothing blocks the request: there is no status gap and every listed
        // permission is granted, which includes events that add no permissions.
        return when {
            missing.isNotEmpty() -> PendingVideoRequirement(missing, request)
            else -> null
        }
    }

    /** Emits the permissions effect of [effect]'s pending requirement, as EmitEffectLambda does. */
    suspend fun emitEffect(effect: ActionRequirementFulfillmentEffect) =
        EmitEffectLambda(this, effect.effect as PendingVideoRequirement).invoke()

    /**
     * Replaces the view state outright; null removes the shown prompt.
     */
    fun updateState(prompt: ActionRequirementPrompt?) {
        stateFlow.update {
            ActionRequirementViewState(requirement = prompt)
        }
    }
}
