// Stands in for the animation library's AnimatedContentScope under a shorter renamed name.
package animation

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
