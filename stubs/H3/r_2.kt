// Stands in for the renamed animation AnimatedContentScope type.
package H3

typealias r_2 = androidx.compose.animation.AnimatedContentScope
