// The image edit screen's change callbacks (merged, by kind): kind 11 sends the comparison's change to the screen's event callback.
package Tg

import R0.ImageEditChange

class d_2(private val onEvent: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 11) throw IllegalArgumentException("kind $kind")
        onEvent(ImageEditChange(kind, value))
    }
}
