// Stands in for Compose animation's SharedTransitionScope under a renamed name.
@file:OptIn(ExperimentalSharedTransitionApi::class)

package transition

import androidx.compose.animation.ExperimentalSharedTransitionApi

typealias TransitionScope = androidx.compose.animation.SharedTransitionScope
