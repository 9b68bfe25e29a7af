// Stands in for Compose animation's SharedTransitionScope (with its AnimatedVisibilityScope) under a renamed name.
@file:OptIn(ExperimentalSharedTransitionApi::class)
package uikit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** A shared transition scope and the visibility scope of the content that joins it. */
class SharedScope(val transition: SharedTransitionScope, val visibility: AnimatedVisibilityScope) {
    /** rememberSharedContentState(key) */
    @Suppress("UNUSED_PARAMETER")
    fun keyFor(key: Any, composer: Composer, changed: Int): Any {
        var state: Any? = null
        runComposable(composer) { state = transition.rememberSharedContentState(key) }
        return state!!
    }
}
