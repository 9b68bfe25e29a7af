package app.chat3

import conversation.EventSink
import conversation.ViewModelRequest

/** Hands request [kind] to the screen's view model through [sink]. */
class ViewModelAction(val sink: EventSink, val kind: Int) : () -> Unit {
    override fun invoke() {
        sink.send(ViewModelRequest(kind))
    }
}
