// Stands in for the animation AnimatedVisibilityScope under another package.
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
