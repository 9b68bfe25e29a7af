package sharedtransition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/** Shared animation helpers, called in compiled-Compose form. */
object SharedAnimationScopeKt {
    /** Runs [content] with the shared transition scope and the visibility scope joined into one [SharedAnimationScope]. */
    @JvmStatic
    fun WithSharedAnimationScope(
        transitionScope: Any,
        visibilityScope: AnimatedVisibilityScope,
        content: Function3<SharedAnimationScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        content.invoke(SharedAnimationScopeImpl(transitionScope, visibilityScope), composer, 0)
    }
}
