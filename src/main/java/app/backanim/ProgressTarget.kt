/*
 * Corner radii of the window the content is drawn in (pixels; 0 where the display has square
 * corners). The predictive back animation rounds the content towards them.
 */
package app.backanim

import android.os.Build
import android.view.RoundedCorner
import android.view.View

data class ProgressTarget(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float
) {
    companion object {
        @JvmField
        val None = ProgressTarget(0f, 0f, 0f, 0f)

        /** The rounded corners of the display that [view] is attached to. */
        @JvmStatic
        fun of(view: View): ProgressTarget {
            if (Build.VERSION.SDK_INT < 31) return None
            val insets = view.rootWindowInsets ?: return None
            fun radius(position: Int): Float = insets.getRoundedCorner(position)?.radius?.toFloat() ?: 0f
            return ProgressTarget(
                radius(RoundedCorner.POSITION_TOP_LEFT),
                radius(RoundedCorner.POSITION_TOP_RIGHT),
                radius(RoundedCorner.POSITION_BOTTOM_RIGHT),
                radius(RoundedCorner.POSITION_BOTTOM_LEFT)
            )
        }
    }
}
