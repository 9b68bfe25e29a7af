/*
 * Sends a SetVideoGenerationSetting request through z with the profile backend's context, then
 * sets isVideoGenerationEnabled in the customization state to the same value; the state changes
 * only after z returns without throwing.
 */
package app.settings

import T1.ProfileBackend
import T1.SetVideoGenerationSetting
import o9.z

/**
 * Toggles whether video generation is enabled.
 *
 * @param component The customization component.
 */
class VideoGenerationSettingUpdate(
    private val component: GrokCustomizationComponent,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        z((component.backend as ProfileBackend).context, SetVideoGenerationSetting(enabled = enabled))
        component.customizationState.value =
            component.customizationState.value.copy(isVideoGenerationEnabled = enabled)
    }
}
