/*
 * Serializable component state holding the permission nudge to show, or null when none is needed.
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("ai.x.grok.voice.GrokVoiceComponent.State")
data class State(val visibleVoiceModePermissionNudge: VoiceModePermissionRationale? = null)
