// Stands in for Compose foundation's FocusInteraction.Unfocus under its renamed name.
package Q3

typealias e_2 = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
