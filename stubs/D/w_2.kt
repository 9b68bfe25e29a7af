// Stands in for a renamed rich-text renderer: draws the text plainly with the current text style.
package D

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import composebridge.runComposable

object w_2 {
    /**
     * The renderer in compiled form: (text, modifier, flag, mode, flag, flag); bit 1 of [defaults]
     * leaves the modifier out. Inline text is kept to one line; the flags change nothing plain text shows.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        first: Boolean,
        mode: x_2,
        second: Boolean,
        third: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            val inline = mode == x_2.INLINE
            Text(
                text,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                maxLines = if (inline) 1 else Int.MAX_VALUE,
                overflow = if (inline) TextOverflow.Ellipsis else TextOverflow.Clip,
            )
        }
    }
}
