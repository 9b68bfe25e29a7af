// Stands in for Compose foundation's Interaction types (press and release) under renamed names.
package app.changes

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias Change = Interaction

typealias Added = PressInteraction.Press

typealias Removed = PressInteraction.Release

/** The press that a release ends (renamed `press`). */
val PressInteraction.Release.item: PressInteraction.Press get() = press
