/*
 * Shapes for the predictive back animation: the window's corners scaled by the progress (0 gives
 * square corners, 1 the full window radii).
 */
package app.backanim

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object AnimationHelpers {
    @JvmStatic
    fun setProgress(target: ProgressTarget, progress: Float): Shape {
        val p = progress.coerceIn(0f, 1f)
        return RoundedCornerShape(
            topStart = target.topLeft * p,
            topEnd = target.topRight * p,
            bottomEnd = target.bottomRight * p,
            bottomStart = target.bottomLeft * p
        )
    }
}
