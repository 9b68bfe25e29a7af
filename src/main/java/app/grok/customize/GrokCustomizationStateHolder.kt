package app.grok.customize

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app-wide customization setting: whether it is on and which preset is selected. Chats read it. */
class GrokCustomizationStateHolder {
    private val mutableState = MutableStateFlow(GrokCustomizationState())

    val state: StateFlow<GrokCustomizationState> = mutableState.asStateFlow()

    fun update(value: GrokCustomizationState) {
        mutableState.value = value
    }
}
