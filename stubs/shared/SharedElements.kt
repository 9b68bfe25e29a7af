// Stands in for Compose animation's Modifier.sharedElement (compiled form) under a renamed name.
@file:OptIn(ExperimentalSharedTransitionApi::class)
package shared

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uikit.SharedScope

object SharedElements {
    /** with(scope) { modifier.sharedElement(state, animatedVisibilityScope) } */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sharedElement(state: Any, scope: SharedScope, modifier: Modifier?, composer: Composer, mask: Int): Modifier =
        with(scope.transition) {
            (modifier ?: Modifier).sharedElement(state as SharedTransitionScope.SharedContentState, scope.visibility)
        }
}
