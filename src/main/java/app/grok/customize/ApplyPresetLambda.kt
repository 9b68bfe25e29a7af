/*
 * Saves the selected preset as a suspending action. It checks a custom preset's prompt first, then
 * submits the preset, and reports the outcome through the owner's callbacks or effects channel.
 */
package app.grok.customize

import app.result.ApiFailure
import app.result.ApiSuccess
import app.text.TextChecks
import kotlinx.coroutines.CoroutineScope

class ApplyPresetLambda(private val owner: PresetComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preset = owner.getSelectedPreset()
        // Only a custom preset with a blank prompt is stopped here, before any submit; a null or
        // non-custom preset is submitted unchecked.
        if (preset != null && preset.isCustom && TextChecks.isBlank(preset.prompt)) {
            owner.effects.send(PresetAction.INSTRUCTION_EMPTY)
            return
        }
        when (val result = owner.submitPreset()) {
            is ApiSuccess -> {
                // A null success value becomes null here; onSaved runs before onDismiss, and
                // neither runs on failure.
                owner.callbacks.onSaved(
                    (result.value as InternalPreset?)?.let { internal ->
                        GrokCustomizationPreset(
                            internal.presetId,
                            internal.prompt,
                            internal.toUiState()
                        )
                    }
                )
                owner.callbacks.onDismiss()
            }
            is ApiFailure -> {
                owner.effects.send(PresetAction.SAVE_FAILED)
            }
        }
    }
}
