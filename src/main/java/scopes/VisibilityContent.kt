package scopes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.Modifier
import animation.VisibilityTransition

/**
 * The modifier of content inside an AnimatedVisibility: given a [VisibilityTransition], it gives
 * Modifier.animateEnterExit(enter, exit) in [scope].
 */
class VisibilityContent(private val scope: AnimatedVisibilityScope, val kind: Int) : Function1<Any?, Any?> {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(p1: Any?): Any? {
        val transition = p1 as VisibilityTransition
        return with(scope) { Modifier.animateEnterExit(transition.enter, transition.exit) }
    }
}
