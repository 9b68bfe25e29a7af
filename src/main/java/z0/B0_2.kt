// The image edit screen's click callbacks (merged, by kind): each sends a click of its control to the screen's event callback.
package z0

import R0.ImageEditClick

/** Kinds 7 (the video view's action), 8 (the media section's button), 9 and 10 (the video prompt's action and confirm). */
class B0_2(private val onEvent: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind !in 7..10) throw IllegalArgumentException("kind $kind")
        onEvent(ImageEditClick(kind))
    }
}
