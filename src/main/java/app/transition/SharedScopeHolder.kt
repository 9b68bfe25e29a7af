package app.transition

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/** Hands the shared transition scope on to the content below it. */
@OptIn(ExperimentalSharedTransitionApi::class)
class SharedScopeHolder(val scope: SharedTransitionScope)
