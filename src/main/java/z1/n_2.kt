// The image edit screen's click callbacks over captured values (merged, by kind): kind 1 shows or hides an image's caption.
package z1

import androidx.compose.runtime.MutableState

/** Kind 1: a tap on the image flips [visible] when it has a [caption]. */
class n_2(private val caption: String?, private val visible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> if (caption != null) visible.value = !(visible.value as Boolean)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
