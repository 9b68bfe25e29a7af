package app.media.actions

import activity.PermissionRequester
import app.grok.media.ActionRequirementEffect
import app.grok.media.PermissionsNeeded
import app.grok.media.RequestFulfilled
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.MediaActionHandlerV2

/**
 * Takes the lightbox's requirement effects ([ActionRequirementViewModel.effectFlow]) where its actions run: a request
 * that misses permissions asks for each through [requester] (the Activity, as the start's notification prompt asks);
 * all granted, the request runs. One refused, the request is dropped: the effects carry nothing for a refusal. A
 * fulfilled requirement's request runs.
 */
class RequirementEffectCollector(
    private val handler: MediaActionHandlerV2,
    private val requester: PermissionRequester,
) : FlowCollector<ActionRequirementEffect> {
    override suspend fun emit(value: ActionRequirementEffect) {
        when (val effect = value.effect) {
            is PermissionsNeeded -> {
                for (permission in effect.effect.missing) {
                    val granted = withContext(Dispatchers.Main) {
                        suspendCancellableCoroutine { answer -> requester.requestPermission(permission.manifestName) { answer.resume(it) } }
                    }
                    if (!granted) return
                }
                MediaActionEffectHandler(effect.effect.request, handler).invoke()
            }
            is RequestFulfilled -> MediaActionEffectHandler(effect.request, handler).invoke()
        }
    }
}
