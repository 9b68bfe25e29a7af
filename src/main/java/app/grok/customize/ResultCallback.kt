package app.grok.customize

import app.state.UiState
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

/** The preset editor as its screen sees it. */
interface ResultCallback {
    val state: StateFlow<UiState<CustomizeState>>

    val effects: ReceiveChannel<PresetAction>

    fun refresh()

    fun selectPreset(id: GrokCustomizationPresetId)

    fun onTextChanged(text: String)

    fun setCustomizationEnabled(enabled: Boolean)

    fun close()
}
