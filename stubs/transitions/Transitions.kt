// Stands in for Compose animation's AnimatedContent transition scope and enter/exit builders under renamed names.
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias AnimatedContentScope2 = AnimatedContentTransitionScope<*>

object AnimatedTransitionFactory {
    /** fadeIn(animationSpec, initialAlpha); bit 2 of [mask] takes the default initial alpha. */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, initialAlpha: Float, mask: Int): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec, if (mask and 2 != 0) 0f else initialAlpha)

    /** fadeOut(animationSpec, targetAlpha), the target alpha at its default (bit 2 of [mask]). */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition =
        androidx.compose.animation.fadeOut(animationSpec)

    /** slideIn(animationSpec, initialOffset) */
    @JvmStatic
    fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffset: (IntSize) -> IntOffset): EnterTransition =
        androidx.compose.animation.slideIn(animationSpec, initialOffset)

    /** slideOut(animationSpec, targetOffset) */
    @JvmStatic
    fun slideOut(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffset: (IntSize) -> IntOffset): ExitTransition =
        androidx.compose.animation.slideOut(animationSpec, targetOffset)
}

object CardDefaults {
    /** The content transform of [enter] and [exit] (`enter togetherWith exit`). */
    @JvmStatic
    fun contentTransform(enter: EnterTransition, exit: ExitTransition): ContentTransform = ContentTransform(enter, exit)
}
