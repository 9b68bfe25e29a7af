package app.modelselector

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Events from the model picker. */
sealed interface ModelSelectorEvent

data object ModelSelectorEnable : ModelSelectorEvent

data object ModelSelectorDisable : ModelSelectorEvent

/** The model [modelId] was picked. */
data class ModelSelectorSelect(val modelId: String) : ModelSelectorEvent

/** Details of [id] were asked for. */
data class ModelSelectorDetails(private val id: String) : ModelSelectorEvent {
    fun modelId(): String = id
}

data object ModelSelectorReset : ModelSelectorEvent

data object ModelSelectorRefresh : ModelSelectorEvent

/** State of the model picker: whether it is open, the picked model, and a refresh toggle. */
data class ModelSelectorState(
    val enabled: Boolean = false,
    val selectedModelId: String? = null,
    val refreshToggle: Boolean = false,
) {
    /** Flips the refresh toggle when [toggle] is true, so collectors see a new value. */
    fun refresh(toggle: Boolean): ModelSelectorState =
        if (toggle) copy(refreshToggle = !refreshToggle) else this
}

/** Holds the model picker's state. */
class ModelSelector(initialModelId: String? = null) {
    val mutableState = MutableStateFlow(ModelSelectorState(selectedModelId = initialModelId))
    val state: StateFlow<ModelSelectorState> get() = mutableState

    fun setEnabled(enabled: Boolean) {
        mutableState.update { it.copy(enabled = enabled) }
    }

    fun select(event: ModelSelectorSelect) {
        mutableState.update { it.copy(selectedModelId = event.modelId) }
    }

    fun reset() {
        mutableState.update { ModelSelectorState(enabled = it.enabled) }
    }
}
