// Stands in for animation's animateColorAsState in compiled form under a renamed name.
package H3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import composebridge.runComposable

object i1_2 {
    /** animateColorAsState(targetValue, animationSpec, label) over a packed colour; defaults bit 2 spec, bit 4 label. */
    @JvmStatic
    fun b(targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Color> {
        var state: State<Color>? = null
        runComposable(composer) {
            state = animateColorAsState(
                Color(targetValue.toULong()),
                if (defaults and 2 != 0 || animationSpec == null) spring() else animationSpec,
                if (defaults and 4 != 0 || label == null) "ColorAnimation" else label,
            )
        }
        return state!!
    }
}
