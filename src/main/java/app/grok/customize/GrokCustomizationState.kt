/*
 * Serializable pair of an enabled flag and an optional preset, defaulting to disabled and none.
 */
package app.grok.customize

import kotlinx.serialization.Serializable

@Serializable
data class GrokCustomizationState(
    val isEnabled: Boolean = false,
    val selectedPreset: GrokCustomizationPreset? = null
)
