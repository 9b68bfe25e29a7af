// Stands in for Compose animation's AnimatedContentTransitionScope under a renamed name.
package transitions

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
