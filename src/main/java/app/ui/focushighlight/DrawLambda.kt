/*
 * Draws a Scrim-tinted layer over content at alpha. Kind 0 takes a cache scope and registers a
 * kind 1 copy as the step that draws the content.
 */
package app.ui.focushighlight

import draw.CacheScope
import draw.*
import drawscope.DrawCalls
import drawscope.OverlayScope
import graphics.ColorOps
import uikit.Palette
import uinode.NodeDrawScope
import uinode.*

class DrawLambda(
    @JvmField val alpha: Float,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val cacheScope = o as CacheScope
                return cacheScope.onDrawWithContent(DrawLambda(alpha, 1))
            }
            else -> {
                val drawScope = o as OverlayScope
                (drawScope as NodeDrawScope).drawInner()
                DrawCalls.fillRect(drawScope, ColorOps.withAlpha(Palette.Scrim, alpha), 0L, 0L, 0.0f, null, 0, 126)
                return Unit
            }
        }
    }
}
