/*
 * Serializable preset type holding a title and description under a fixed serial name, with
 * equality and hashing over both fields.
 */
package app.grok.customize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Unknown")
class UnknownPreset(
    @SerialName("title") val title: String,
    @SerialName("description") val description: String
) : ResponseStyle.Named {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnknownPreset) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike; weighting the title by 31 makes
     * swapped strings usually hash differently.
     */
    override fun hashCode(): Int {
        return description.hashCode() + title.hashCode() * 31
    }

    /**
     * The label is "Unknown", not the class name.
     */
    override fun toString(): String {
        return "Unknown(title=$title, description=$description)"
    }
}
