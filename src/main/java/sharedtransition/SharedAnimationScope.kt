package sharedtransition

import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Both scopes a shared element needs: the shared transition scope (a SharedTransitionScope, kept
 * untyped so that users need not opt in to the experimental API) and the visibility animation it
 * runs in.
 */
interface SharedAnimationScope : AnimatedVisibilityScope {
    val sharedTransitionScope: Any
}

internal class SharedAnimationScopeImpl(
    override val sharedTransitionScope: Any,
    visibilityScope: AnimatedVisibilityScope,
) : SharedAnimationScope, AnimatedVisibilityScope by visibilityScope
