/*
 * Declares what the voice screen calls on a voice session: a mutable state flow, a command channel
 * and the voice preferences, plus calls for connecting, muting, settings, choosing voices, speed
 * and personality, text, analytics and stopping or resuming.
 */
package app.voice

import analytics.AnalyticsEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.VoicePreferences

/** What the voice screen asks of a voice session. */
interface GrokVoiceControllerContract {
    /**
     * Mutable, so callers such as VoiceClient update it directly, for example the camera flag.
     */
    val state: MutableStateFlow<VoiceControllerState>
    val getCommandChannel: Channel<Any>
    val getPreferences: VoicePreferences

    fun onSettingsToggled()
    fun onVoiceSelected(voice: Voice)
    fun disconnectFromSource(source: DisconnectSource)
    fun connect()
    fun toggleMute(muted: Boolean?)
    fun setDeafened(deafened: Boolean)
    fun onVoiceSpeedSelected(speed: VoiceSpeed)
    fun setMuted(muted: Boolean)
    fun sendMessage(message: String)
    fun onPersonalitySelected(personality: Personality)
    fun trackVoiceEvent(event: AnalyticsEvent)
    fun setCurrentText(currentText: String)
    fun stop()
    fun resume()
}
