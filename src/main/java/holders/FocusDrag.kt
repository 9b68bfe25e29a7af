package holders

import app.lambdas2.DragHandler
import focus.FocusState

/** When focus leaves while [handler]'s drag is in progress, the drag ends. */
suspend fun handleFocusDrag(focus: FocusState, handler: DragHandler) {
    if (!focus.hasFocus && handler.isDragged()) {
        handler.endDrag()
    }
}
