// Stands in for a chart library's corner treatment under a renamed name (not served): c draws one corner into a path.
package wd

import android.graphics.Path

/** Draws the corner at [corner] between (x1, y1) and (x2, y2) into [path]. */
interface n_2 {
    fun c(path: Path, corner: d_2, x1: Float, y1: Float, x2: Float, y2: Float)
}
