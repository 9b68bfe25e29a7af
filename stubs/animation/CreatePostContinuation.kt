// Stands in for Compose animation's animateContentSize in compiled form under a renamed name.
package animation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object CreatePostContinuation {
    /** animateContentSize(animationSpec); bit 1 of [mask] takes the default spring. */
    @JvmStatic
    fun animateContentSize(modifier: Modifier, animationSpec: FiniteAnimationSpec<IntSize>?, mask: Int): Modifier =
        modifier.animateContentSize(
            if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1)) else animationSpec
        )
}
