// Stands in for Compose UI's DrawTransform under a renamed name, clipRect with the clip op as its packed value.
package graphics

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias ClipTransform = DrawTransform

/** DrawTransform.clipRect; [clipOp] 0 is Difference, 1 Intersect. */
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
