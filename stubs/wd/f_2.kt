// Stands in for a chart library's shape under a renamed name (not served): b outlines the shape into a path.
package wd

import android.graphics.Path

/** A shape that adds its outline within the given bounds to a path. */
interface f_2 {
    fun b(context: I3.W0_2, path: Path, left: Float, top: Float, right: Float, bottom: Float)
}
