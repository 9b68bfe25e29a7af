/*
 * Wraps a preset id string; as a data class, equality follows the string, so an id built from
 * "concise" equals CONCISE.
 */
package app.grok.customize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.history.settings.customize.GrokCustomizationPresetId")
data class GrokCustomizationPresetId(val value: String) {
    /**
     * Fixed ids; CONCISE, FORMAL and SOCRATIC share their names with ResponseStyle cases.
     */
    companion object {
        val CUSTOM_DRAFT = GrokCustomizationPresetId("custom_draft")
        val CONCISE = GrokCustomizationPresetId("concise")
        val FORMAL = GrokCustomizationPresetId("formal")
        val SOCRATIC = GrokCustomizationPresetId("socratic")
    }
}
