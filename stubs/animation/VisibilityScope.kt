// Stands in for the animation AnimatedVisibilityScope under a renamed name.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
