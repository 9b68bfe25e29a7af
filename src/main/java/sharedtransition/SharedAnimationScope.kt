package sharedtransition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/** Both scopes a shared element needs: the shared transition and the visibility animation it runs in. */
@OptIn(ExperimentalSharedTransitionApi::class)
interface SharedAnimationScope : SharedTransitionScope, AnimatedVisibilityScope

@OptIn(ExperimentalSharedTransitionApi::class)
internal class SharedAnimationScopeImpl(
    transitionScope: SharedTransitionScope,
    visibilityScope: AnimatedVisibilityScope,
) : SharedAnimationScope, SharedTransitionScope by transitionScope, AnimatedVisibilityScope by visibilityScope
