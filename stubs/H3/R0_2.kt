// Stands in for the renamed animation AnimatedContentScope type.
package H3

typealias R0_2 = androidx.compose.animation.AnimatedContentScope
