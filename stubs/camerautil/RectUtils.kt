// Stands in for CameraX's rect helpers (a Rect's size) under a renamed name.
package camerautil

import android.graphics.Rect
import android.util.Size

object RectUtils {
    @JvmStatic
    fun toSize(rect: Rect): Size = Size(rect.width(), rect.height())
}
