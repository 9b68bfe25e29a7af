// Stands in for Compose animation's AnimatedContentTransitionScope and its internal Impl under a renamed package.
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope

typealias AnimatedContentScope2 = AnimatedContentTransitionScope<*>

typealias AnimatedContentScopeImpl = AnimatedContentTransitionScope<*>

typealias EnterTransition = androidx.compose.animation.EnterTransition
