// Stands in for Compose animation's animateFloatAsState under a renamed name, as compiled-form code calls it.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composebridge.runComposable

object Animations {
    /** animateFloatAsState(targetValue, animationSpec, label): spec null is the default spring. */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> {
        var result: State<Float>? = null
        runComposable(composer) { result = animateFloatAsState(target, spec ?: spring(), label = label) }
        return result!!
    }
}
