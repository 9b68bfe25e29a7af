// Stands in for the renamed animation AnimatedVisibilityScope type.
package H3

typealias N_2 = androidx.compose.animation.AnimatedVisibilityScope
