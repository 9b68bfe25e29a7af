package drawlambda

import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws by running [block] on the draw scope. */
class DrawBlock(val block: (Any?) -> Any?, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        block(scope)
    }
}
