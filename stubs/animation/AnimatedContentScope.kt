// Stands in for the animation AnimatedContentScope under another package.
package animation

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
