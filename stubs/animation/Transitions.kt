// Stands in for the animation fadeIn / fadeOut transitions under a renamed name.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object Transitions {
    /** fadeIn(animationSpec, initialAlpha) */
    @JvmStatic fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        H3.i0_2.f(animationSpec, initialAlpha, mask)

    /** fadeOut(animationSpec) */
    @JvmStatic fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = H3.i0_2.g(animationSpec, mask)
}
