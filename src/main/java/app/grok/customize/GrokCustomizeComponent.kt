/*
 * Drives the customize-Grok screen. On creation it launches a block in a lifecycle-bound scope.
 * loadCustomization checks a feature flag, fetches the saved customization and writes the result
 * into the shared state holder. That state gates openCustomization, which shows the single preset
 * slot child, while submit and dismissIfAllowed close it. SlotChildFactory builds the child from
 * the supplied StateHolder.
 */
package app.grok.customize

import app.camera2.ApiSuccess
import app.mapping.toSelection
import app.search.component.FeatureFlagClient
import app.search.component.FeatureFlagKey
import app.values.ValueTransformer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import kotlin.coroutines.CoroutineContext

class GrokCustomizeComponent(
    componentContext: ComponentContext,
    private val featureConfig: FeatureFlagClient,
    private val presetSource: CustomizationRepository,
    private val output: GrokCustomizationStateHolder,
    stateHolder: StateHolder,
    context: CoroutineContext,
) : ComponentContext by componentContext {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and the essenty
     * coroutineScope is cancelled when this component's lifecycle is destroyed.
     */
    private val scope = coroutineScope(context + SupervisorJob())
    private val state: StateFlow<GrokCustomizationState> = output.state
    private val slotNavigator = SlotNavigation<Unit>()
    /**
     * The config type is Unit, so at most one child exists, and Unit.serializer lets the slot's
     * state be saved and restored.
     */
    val presetSlot =
        childSlot(
            source = slotNavigator,
            serializer = Unit.serializer(),
            childFactory = SlotChildFactory(0, stateHolder, this),
        )

    init {
        scope.launch(block = FetchMediaPostContinuation(this, context, null))
    }

    fun openCustomization() {
        // Does nothing while isEnabled is false.
        if (state.value.isEnabled) {
            slotNavigator.navigate(ValueTransformer(Unit, 13), CompletionCallback(7))
        }
    }

    fun submit() = slotNavigator.dismiss()

    /**
     * Dismisses only when a child is currently shown.
     */
    fun dismissIfAllowed() { if (presetSlot.value.child != null) slotNavigator.dismiss() }

    internal suspend fun loadCustomization() {
        // With the flag off, the state is marked disabled and any earlier selection is cleared,
        // without calling the repository.
        if (!featureConfig.isEnabled(FeatureFlagKey.ANDROID_CHAT_CUSTOMIZE_GROK_ENABLED)) {
            output.update(state.value.copy(isEnabled = false, selectedPreset = null))
            return
        }
        val response = presetSource.getCustomization()
        // Any response other than ApiSuccess leaves the state untouched, so a failed fetch keeps
        // the previous isEnabled and selection.
        if (response is ApiSuccess) {
            val preset = response.value as CustomizeControls2?
            val value = state.value
            // A null preset still enables customization, with no preset selected.
            val selected = if (preset != null) toSelection(preset) else null
            output.update(value.copy(isEnabled = true, selectedPreset = selected))
        }
    }
}
