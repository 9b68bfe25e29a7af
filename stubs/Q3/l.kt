// Stands in for Compose foundation's MutableInteractionSource under its renamed name.
package Q3

typealias l = androidx.compose.foundation.interaction.MutableInteractionSource
