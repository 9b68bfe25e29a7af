package tracking

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Records where a laid-out element sits (kind 1: its position in the root) into [position]; called
 * with the element's layout coordinates.
 */
class PositionRecorder(
    private val position: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(coordinates: Any?, unused: Any?) {
        position.value = (coordinates as LayoutCoordinates).positionInRoot()
    }
}
