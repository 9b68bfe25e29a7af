package settings

import kotlinx.coroutines.flow.MutableStateFlow

/** The user's voice mode settings screen state: whether the panel of settings is open. */
class VoiceSettings {
    val isOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
