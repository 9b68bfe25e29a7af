package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Stores the rationale for the first missing voice mode permission in the component's state. */
internal fun GrokVoiceComponent.stateUpdateCoroutine(): suspend CoroutineScope.() -> Unit = {
  stateFlow.update { it.copy(visibleVoiceModePermissionNudge = checkPermissionRationale()) }
}
