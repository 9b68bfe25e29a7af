package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws behind content; [kind] 9 fills the whole area with [color] (a packed Color value). */
class ColorLambda(
    private val color: Long,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            9 -> scope.drawRect(Color(color.toULong()))
            else -> throw IllegalArgumentException("ColorLambda kind $kind")
        }
    }
}
