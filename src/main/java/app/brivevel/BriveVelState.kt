/*
 * Holds whether memory settings are enabled plus the user settings; it is serialized by
 * StateSerializer and printed under the name State.
 */
package app.brivevel

import app.grok.settings.UserSettings
import kotlinx.serialization.Serializable

/**
 * State of the data controls settings.
 */
@Serializable(with = StateSerializer::class)
internal data class BriveVelState(
	val isMemorySettingsEnabled: Boolean,
	val userSettings: UserSettings,
) {
	override fun toString(): String =
		"State(isMemorySettingsEnabled=$isMemorySettingsEnabled, userSettings=$userSettings)"
}
