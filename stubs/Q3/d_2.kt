// Stands in for Compose foundation's FocusInteraction.Focus under its renamed name.
package Q3

typealias d_2 = androidx.compose.foundation.interaction.FocusInteraction.Focus
