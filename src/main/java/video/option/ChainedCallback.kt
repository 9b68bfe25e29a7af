package video.option

import app.grok.media.Action
import app.grok.media.MenuOption

// Hands the value to callback, then runs onDone.
class ChainedCallback(val callback: (Any) -> Unit, val onDone: () -> Unit, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Kind 0 casts the value to Action and any other kind casts it to MenuOption. A mismatched
        // value throws before onDone runs.
        when (kind) {
            0 -> callback.invoke(p1 as Action)
            else -> callback.invoke(p1 as MenuOption)
        }
        onDone()
    }
}
