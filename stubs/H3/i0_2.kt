// Stands in for the renamed animation EnterExitTransitionKt (fade, expand/shrink, slide) and transition plus.
package H3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.Alignment

/**
 * e and m drop their arguments and use Compose's defaults; a null spec in f or g becomes a spring
 * of stiffness 1500, unlike Compose's default Spring.StiffnessMediumLow (400).
 */
object i0_2 {
    /** expandVertically() with its defaults */
    @JvmStatic fun e(animationSpec: Any?, expandFrom: Alignment.Vertical?, mask: Int): EnterTransition = expandVertically()

    /** fadeIn(animationSpec, initialAlpha) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(animationSpec: FiniteAnimationSpec<*>?, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn((animationSpec as FiniteAnimationSpec<Float>?) ?: spring(stiffness = 1500f), if ((mask and 2) != 0) 0f else initialAlpha)

    /** fadeOut(animationSpec) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        fadeOut((animationSpec as FiniteAnimationSpec<Float>?) ?: spring(stiffness = 1500f))

    /** shrinkVertically() with its defaults */
    @JvmStatic fun m(animationSpec: Any?, mask: Int): ExitTransition = shrinkVertically()

    /** slideInVertically(initialOffsetY) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(initialOffsetY: Function1<*, *>, mask: Int): EnterTransition =
        slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    /** slideOutVertically(targetOffsetY) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(targetOffsetY: Function1<*, *>, mask: Int): ExitTransition =
        slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)
}

/** EnterTransition.plus */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** ExitTransition.plus */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
