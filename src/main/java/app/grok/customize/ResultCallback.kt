package app.grok.customize

import app.state.UiState
import flows.EventFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The preset editor as its screen sees it; as the customize content's [SectionContent], the switch,
 * a tapped preset and the instruction's text reach [setCustomizationEnabled], [selectPreset] and
 * [onTextChanged].
 */
interface ResultCallback : SectionContent {
    val state: StateFlow<UiState<CustomizeState>>

    val effects: ReceiveChannel<PresetAction>

    /** The editor's one-off [effects] as a flow, for a screen that collects them. */
    val events: EventFlow<PresetAction> get() = EventFlow(effects.receiveAsFlow(), Channel.BUFFERED)

    fun refresh()

    fun selectPreset(id: GrokCustomizationPresetId)

    fun onTextChanged(text: String)

    fun setCustomizationEnabled(enabled: Boolean)

    fun close()

    override fun onEnabledSwitchChanged(enabled: Boolean) = setCustomizationEnabled(enabled)

    override fun onPresetClicked(id: GrokCustomizationPresetId) = selectPreset(id)

    override fun onInstructionChanged(text: String) = onTextChanged(text)
}
