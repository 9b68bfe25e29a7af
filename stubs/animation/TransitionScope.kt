// Stands in for Compose animation's AnimatedContentScope (a navigation destination's content scope) under a renamed name.
package animation

typealias TransitionScope = androidx.compose.animation.AnimatedContentScope
