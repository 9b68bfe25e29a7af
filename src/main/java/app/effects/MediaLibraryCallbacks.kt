package app.effects

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import app.grok.media.ShareDestination
import app.imagefeed.model.ActionCancelled
import app.imagefeed.model.RefreshRequested
import app.ui.timing.DelayedFlag
import model.PendingShareTarget
import screenstate.DestinationEvent

/** Reports the measured height of the top bar to [onMeasured], in Dp. */
class HeightReporter(
    private val density: Density,
    private val onMeasured: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        val height = (coordinates as LayoutCoordinates).size.height
        onMeasured(with(density) { height.toDp() })
    }
}

/** Pull to refresh: restarts the delay of [delayedFlag] and asks for a refresh. */
class RefreshHandler(
    private val onEvent: (Any?) -> Unit,
    private val delayedFlag: DelayedFlag,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        delayedFlag.reset()
        onEvent(RefreshRequested)
    }
}

/** A destination picked in the share sheet of [target]: sends it with the target's item. */
class ShareTargetHandler(
    private val onEvent: (Any?) -> Unit,
    private val target: PendingShareTarget,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(destination: Any?) {
        onEvent(DestinationEvent(destination as ShareDestination, target.item))
    }
}

/**
 * The answer of the media library's dialog about the running action [dialog]: the dialog asks
 * whether to stop it, so its confirmation cancels that action.
 */
class DialogResultHandler(
    private val onEvent: (Any?) -> Unit,
    private val dialog: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onEvent(ActionCancelled(dialog))
    }
}
