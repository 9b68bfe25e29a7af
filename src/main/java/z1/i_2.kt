// The image edit screen's one-argument callbacks (merged, by kind): each sends what its control reports to the screen's event callback.
package z1

import R0.ImageEditValue

/**
 * Kinds 9 (the requirement dialog), 10 (the video view), 11 (the comparison), 12 (a display-mode
 * tab), 13 (an image of the edit), 14 to 16 (the video prompt controls): [onEvent] gets an
 * ImageEditValue of the kind with the reported value.
 */
class i_2(private val onEvent: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind !in 9..16) throw IllegalArgumentException("kind $kind")
        onEvent(ImageEditValue(kind, value))
    }
}
