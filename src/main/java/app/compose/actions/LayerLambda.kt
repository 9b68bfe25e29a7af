/*
 * Connects a FadeNode's alpha to both animation and drawing: index 0 copies the node's alpha onto
 * a layer's draw scope, and any other index stores an animation state's current value into that
 * alpha.
 */
package app.compose.actions

import app.adapters.DrawScope
import app.animation.AnimationSpecState

class LayerLambda(
    val owner: FadeNode,
    val switchIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val layerScope = input as DrawScope
                layerScope.setAlpha(owner.alpha.get())
                return Unit
            }

            else -> {
                val floatValue = ((input as AnimationSpecState).currentValue() as Number).toFloat()
                owner.alpha.set(floatValue)
                return Unit
            }
        }
    }
}
