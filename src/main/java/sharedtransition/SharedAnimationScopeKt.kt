package sharedtransition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer

/** Shared animation helpers, called in compiled-Compose form. */
object SharedAnimationScopeKt {
    /** Runs [content] with the two scopes joined into one [SharedAnimationScope]. */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @JvmStatic
    fun WithSharedAnimationScope(
        transitionScope: SharedTransitionScope,
        visibilityScope: AnimatedVisibilityScope,
        content: Function3<SharedAnimationScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        content.invoke(SharedAnimationScopeImpl(transitionScope, visibilityScope), composer, 0)
    }
}
