// Stands in for the foundation MutableInteractionSource under a renamed name.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
