package app.grok.media

import app.age.AgeRequirementSet
import app.content.ImageWithPrompt
import app.permission.Permission
import app.requirements.ActionRequirementKind

/** Why an action on a media item cannot run yet. */
sealed interface ActionRequirementData {
    val kind: Action
    val prompt: ImageWithPrompt
    val anchor: ItemAnchor?
    val requirementKind: ActionRequirementKind
}

/** The age verification status is not in [status]; nothing else was checked. */
data class ResolvedRequirement(
    val status: AgeRequirementSet,
    override val kind: Action,
    override val prompt: ImageWithPrompt,
    override val anchor: ItemAnchor?,
    override val requirementKind: ActionRequirementKind,
) : ActionRequirementData

/** The [missing] permissions must be granted first. */
data class PendingAction(
    val missing: List<Permission>,
    override val kind: Action,
    override val prompt: ImageWithPrompt,
    override val anchor: ItemAnchor?,
    override val requirementKind: ActionRequirementKind,
) : ActionRequirementData, ItemDrawHelpers {
    override fun getPendingSource(): ActionRequirementKind = requirementKind
    override fun getPendingSheet(): ItemAnchor? = anchor
    override fun getPendingMessage(): ImageWithPrompt = prompt
    override fun getPendingAction(): Action = kind
}

/** A lightbox request that waits for the age verification status to be in [ageSet]. */
data class StatusRequirement(
    val ageSet: AgeRequirementSet,
    val request: MediaActionRequest,
) : ShareAction

/** A lightbox request that waits for the [missing] permissions. */
data class PendingVideoRequirement(
    val missing: List<Permission>,
    val request: MediaActionRequest,
) : ShareAction, ActionEffect

/** The prompt shown for an unfulfilled lightbox requirement. */
sealed interface ActionRequirementPrompt

/** Asks the user to verify their age for [requirement]. */
data class StatusRequirementPrompt(val requirement: StatusRequirement) : ActionRequirementPrompt

/** The requirement prompt shown, if any. */
data class ActionRequirementViewState(val requirement: ActionRequirementPrompt?)

/** Asks for the permissions of [effect]. */
data class PermissionsNeeded(val effect: PendingVideoRequirement) : ComposedResult

/** The requirement of [request] is met; the request can run now. */
data class RequestFulfilled(val request: MediaActionRequest) : ComposedResult

/** The effect that asks for the permissions of a pending requirement. */
typealias PendingEffect = ActionRequirementEffect

/** Asks for the permissions of [effect]. */
fun PendingEffect(effect: PendingVideoRequirement): PendingEffect =
    ActionRequirementEffect(PermissionsNeeded(effect))

/** The requirement of [request] is met; the request can run now. */
fun RequirementFulfilled(request: MediaActionRequest): ActionRequirementEffect =
    ActionRequirementEffect(RequestFulfilled(request))

/** An effect raised by the media action handling, passed on to the screen. */
interface ActionEffect

/** Passes an action [effect] from the feed to the screen. */
data class MediaActionEffect(val effect: Any?)
