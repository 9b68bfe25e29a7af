package app.compose.actions

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.launch

/** How a pulsing fade runs: to [targetValue] and back, [durationMillis] each way after [delayMillis]. */
data class PulseSpec(val targetValue: Float, val durationMillis: Int, val delayMillis: Int = 0)

/** The alpha of a fading node; reading it in a layer block redraws the layer when it changes. */
class FadeAlpha(initial: Float = 1f) {
    private val state = mutableFloatStateOf(initial)

    fun get(): Float = state.floatValue

    fun set(value: Float) {
        state.floatValue = value
    }
}

/** Draws its content in a layer whose alpha pulses as [spec] says, while the node is attached. */
class FadeNode(var spec: PulseSpec) : Modifier.Node(), LayoutModifierNode {
    val alpha = FadeAlpha()

    override fun onAttach() {
        coroutineScope.launch { AnimateFloatSuspendLambda(spec, this@FadeNode) }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val layerBlock = LayerLambda(this@FadeNode, 0)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0, layerBlock = { layerBlock(this) })
        }
    }
}

/** Sets the layer's alpha (the compiled form's setter call). */
internal fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}
