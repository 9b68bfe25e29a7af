// The imagine screen's event callback: hands each event to the screen's controller.
package eventlambdas

import imagegen.ui.FeedEvent
import imagine.ImagineController

/** Kind 1: hands the event to [controller] (events that are not the feed's are dropped). */
internal class ControllerEventLambda(val controller: ImagineController, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event is FeedEvent) controller.onEvent(event)
    }
}
