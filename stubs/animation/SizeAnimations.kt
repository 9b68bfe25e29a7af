// Stands in for Compose animation's Modifier.animateContentSize under a renamed name, as compiled-form Java calls it.
package animation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object SizeAnimations {
    /** modifier.animateContentSize(animationSpec): defaults bit 1 = the spec (the default spring). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateContentSize(modifier: Modifier, animationSpec: FiniteAnimationSpec<*>?, defaults: Int): Modifier =
        if (defaults and 1 != 0 || animationSpec == null) modifier.animateContentSize()
        else modifier.animateContentSize(animationSpec as FiniteAnimationSpec<IntSize>)
}
