// Stands in for Compose animation's shared-transition modifiers under a renamed name.
@file:OptIn(ExperimentalSharedTransitionApi::class)

package transition

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.ui.Modifier

object TransitionModifiers {
    /** [modifier] inside [scope]: it keeps the lookahead size while a shared transition runs; without a scope, [modifier] as is. */
    @JvmStatic
    fun withScope(modifier: Modifier, scope: TransitionScope?): Modifier =
        if (scope == null) modifier else with(scope) { modifier.skipToLookaheadSize() }
}
