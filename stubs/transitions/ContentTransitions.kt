// Stands in for Compose animation's fadeIn/fadeOut, EnterTransition.None/ExitTransition.None and togetherWith under renamed names.
package transitions

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

object Transitions {
    /** enter togetherWith exit */
    @JvmStatic
    fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

object EnterSpecs {
    @JvmField
    val none: EnterTransition = EnterTransition.None
}

object ExitSpecs {
    @JvmField
    val none: ExitTransition = ExitTransition.None
}

object TransitionSpecs {
    /** fadeIn(animationSpec, initialAlpha); bit 1 of [mask] takes the default spec, bit 2 the default alpha (0). */
    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int): EnterTransition =
        fadeIn(
            if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec,
            if (mask and 2 != 0) 0f else initialAlpha,
        )

    /** fadeOut(animationSpec, targetAlpha 0); bit 1 of [mask] takes the default spec. */
    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        fadeOut(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec)
}
