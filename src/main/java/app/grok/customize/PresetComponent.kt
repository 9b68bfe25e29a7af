/*
 * Holds the preset screen's state in a MutableStateFlow that the state keeper saves and restores,
 * and replaces it with the repository's presets once loaded. User actions edit only this local
 * state through updateState. refresh submits it in a fixed order: create the custom preset on the
 * server if it is still a placeholder, save the custom prompt, then store the selected id. A
 * failed submission is reported once through the buffered effects channel as SAVE_FAILED.
 */
package app.grok.customize

import app.common.toUnitResult
import app.flow.mapState
import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import app.state.Actions
import app.state.ProgressBar
import app.state.State
import app.state.UiState
import app.state.UiStateSerializer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.statekeeper.saveable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PresetComponent(
    val componentContext: ComponentContext,
    internal val callbacks: PresetCallback,
    private val repository: PresetRepository,
    context: CoroutineContext
) : ResultCallback, ComponentContext by componentContext {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others, and the scope is tied
     * to the component's lifecycle.
     */
    private val scope: CoroutineScope = coroutineScope(context + SupervisorJob())
    /**
     * With a buffered channel, send only suspends when the buffer is full, and effects sent before
     * anyone receives them stay queued.
     */
    private val effectChannel: Channel<PresetAction> = Channel(capacity = Channel.BUFFERED)
    /**
     * The saved value is restored into init; with nothing saved, the flow starts as
     * ProgressBar(null, false).
     */
    private val internalState: MutableStateFlow<UiState<CustomizeState>> by saveable(
        serializer = UiStateSerializer(CustomizeState.serializer()),
        state = { it.value },
        key = "internalState",
        init = { MutableStateFlow(it ?: ProgressBar(null, false)) }
    )
    /**
     * The identity mapping exposes a read-only view of internalState.
     */
    override val state: StateFlow<UiState<CustomizeState>> = internalState.mapState(scope) { it }

    /** The editable state behind [state], for the loads that replace it. */
    internal fun editableState(): MutableStateFlow<UiState<CustomizeState>> = internalState

    init {
        // When the fetch finishes, its result replaces the current value, whether that value was
        // the initial progress state or a restored one.
        scope.launch { internalState.value = fetchPresetState() }
    }

    override fun refresh() {
        // A failed submit is reported as SAVE_FAILED, as the editor's save reports it.
        scope.launch {
            // Only failures emit an effect; a successful submit sends nothing.
            if (submitPreset() is ApiFailure) effectChannel.send(PresetAction.SAVE_FAILED)
        }
    }

    override val effects: Channel<PresetAction> get() = effectChannel

    override fun selectPreset(id: GrokCustomizationPresetId) {
        updateState { copy(selectedPresetId = id) }
    }

    override fun onTextChanged(text: String) {
        // Only the custom entry changes. fetchPresetState builds exactly one, so the text always
        // lands there and the selection is left alone.
        updateState { copy(items = items.map { if (it.isCustom) it.copy(prompt = text) else it }) }
    }

    override fun setCustomizationEnabled(enabled: Boolean) {
        // Enabling keeps the current selection or falls back to the first item, e.g. null with
        // items [Concise, Formal, Custom] gives Concise's id. With no items it stays null.
        // Disabling always clears it.
        updateState { copy(selectedPresetId = if (enabled) selectedPresetId ?: items.firstOrNull()?.id else null) }
    }

    override fun close() {
        callbacks.onSecondary()
    }

    // A custom preset that has not been created on the server yet is created first
    // and replaces the placeholder entry in the state.
    private suspend fun ensureSelected(): ApiResult<Unit> {
        // Nothing is selected, or the selection already has a server id, so there is nothing to
        // create.
        val t = getSelectedPreset() ?: return ApiSuccess(Unit)
        if (t.id != GrokCustomizationPresetId.Custom) return ApiSuccess(Unit)
        // Creation happens only for the placeholder whose id is still
        // GrokCustomizationPresetId.Custom, and it runs on the repository's ioContext.
        val createResult = withContext(repository.ioContext) { repository.createCustomPreset(t.prompt) }
        val presetResult: ApiResult<InternalPreset> = when (createResult) {
            is ApiSuccess -> ApiSuccess(
                InternalPreset(
                    id = createResult.value.id,
                    title = "",
                    description = "",
                    prompt = createResult.value.prompt,
                    isCustom = true
                )
            )
            is ApiFailure -> createResult
        }
        // On success the selection moves to the new id and the placeholder is replaced, so the
        // following getSelectedPreset finds the created preset. On failure the state is left
        // unchanged.
        if (presetResult is ApiSuccess) {
            val created = presetResult.value
            updateState {
                copy(
                    selectedPresetId = created.id,
                    items = items.map { if (it.isCustom) created else it }
                )
            }
        }
        // Reduces the result to success or failure, passing any failure through unchanged.
        return presetResult.toUnitResult()
    }

    internal fun getSelectedPreset(): InternalPreset? {
        // Returns null when the state carries no data, e.g. ProgressBar(null) or Actions(null,
        // null), or when no item matches selectedPresetId.
        val uiState = internalState.value.data ?: return null
        return uiState.items.find { it.id == uiState.selectedPresetId }
    }

    private fun updateState(transform: CustomizeState.() -> CustomizeState) {
        // Keeps the wrapper variant and its flags and skips the transform when data is null.
        // update retries on concurrent writes, so the transform may run more than once.
        internalState.update { callback ->
            when (callback) {
                is State -> State(callback.data.transform())
                is ProgressBar -> ProgressBar(callback.data?.transform(), callback.isRefreshing)
                is Actions -> Actions(callback.error, callback.data?.transform())
            }
        }
    }

    internal suspend fun fetchPresetState(): UiState<CustomizeState> {
        val uiState = repository.loadPresets()
        return when (uiState) {
            is ApiSuccess -> {
                val predefinedPresets = uiState.value.predefinedPresets
                // A custom preset stored on the server keeps its id. Without one, a placeholder
                // with the Custom id and an empty prompt is used, which ensureSelected creates on
                // submit.
                val customItem = uiState.value.customPreset?.let {
                    InternalPreset(
                        id = it.id,
                        title = "",
                        description = "",
                        prompt = it.prompt,
                        isCustom = true
                    )
                } ?: InternalPreset(
                    id = GrokCustomizationPresetId.Custom,
                    title = "",
                    description = "",
                    prompt = "",
                    isCustom = true
                )
                val uiPresets = predefinedPresets.map { preset ->
                    InternalPreset(
                        id = preset.id,
                        title = preset.title,
                        description = preset.description,
                        prompt = preset.prompt,
                        isCustom = false
                    )
                }
                // The custom entry always comes last, after the predefined presets, and the
                // selection is taken as the server reports it.
                State(
                    CustomizeState(
                        selectedPresetId = uiState.value.selectedPresetId,
                        items = uiPresets + listOf(customItem)
                    )
                )
            }
            is ApiFailure -> Actions(null, null)
        }
    }

    internal suspend fun submitPreset(): ApiResult<InternalPreset?> {
        // ensureSelected must run first so that a custom selection has a server id before its
        // prompt is saved under that id.
        val savedResult: ApiResult<InternalPreset?> = when (val ensureResult = ensureSelected()) {
            is ApiFailure -> ensureResult
            is ApiSuccess -> {
                val currentState = getSelectedPreset()
                // Predefined presets and an empty selection skip saving and are returned as they
                // are.
                if (currentState == null || !currentState.isCustom) {
                    ApiSuccess(currentState)
                } else {
                    val saveResult = withContext(repository.ioContext) {
                        repository.saveCustomPreset(CustomPreset(currentState.id, currentState.prompt))
                    }
                    when (saveResult) {
                        is ApiFailure -> saveResult
                        is ApiSuccess -> ApiSuccess(currentState)
                    }
                }
            }
        }
        // A failure returns early, so setSelectedPreset is never called.
        val currentPreset = when (savedResult) {
            is ApiFailure -> return savedResult
            is ApiSuccess -> savedResult.value
        }
        // Passes null when nothing is selected, e.g. after setCustomizationEnabled(false).
        val selectResult = withContext(repository.ioContext) {
            repository.setSelectedPreset(currentPreset?.id)
        }
        return when (selectResult) {
            is ApiFailure -> selectResult
            is ApiSuccess -> ApiSuccess(currentPreset)
        }
    }
}
