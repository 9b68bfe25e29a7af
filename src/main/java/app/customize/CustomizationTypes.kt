package app.customize

import app.grok.customize.CustomizeState
import app.grok.customize.GrokCustomizationPresetId
import app.grok.customize.InternalPreset
import kotlinx.coroutines.flow.StateFlow

/** A customization preset's id: the preset editor's [GrokCustomizationPresetId]. */
typealias CustomizationPresetId = GrokCustomizationPresetId

/** The id of no preset: an empty id, which a preset list entry takes until a preset is put there. */
val GrokCustomizationPresetId.Companion.EMPTY: GrokCustomizationPresetId
    get() = GrokCustomizationPresetId("")

/** The preset's id, under the name the preset callbacks read it by. */
val InternalPreset.presetId: GrokCustomizationPresetId
    get() = id

/** The selected preset's id, under the name the preset callbacks read it by. */
val CustomizeState.selectedPreset: GrokCustomizationPresetId?
    get() = selectedPresetId

/** A preset the customization can be set to. */
interface CustomizationPreset

/** The customization as its component sends it out: whether it is on, and its preset. */
data class CustomizationState(val isEnabled: Boolean, val preset: CustomizationPreset)

/**
 * The customization's component: its current [state] (a [CustomizationState]) and the [output] that
 * a changed customization is sent through.
 */
interface CustomizeComponent {
    val state: StateHolder
    val output: Output

    /** The component's state, as a flow of its current value. */
    interface StateHolder {
        val flow: StateFlow<Any?>
    }

    /** Hands a changed customization on to the component's owner. */
    fun interface Output {
        fun send(state: CustomizationState)
    }
}
