// Stands in for a merged class of Compose text's static helpers under a renamed name (AnnotatedString.fromHtml, the emoji-support-match and text-motion linearity savers).
package y5

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.fromHtml

object t_2 {
    /** AnnotatedString.fromHtml(htmlString) with the default link styles and no link listener. */
    @JvmStatic
    fun d(htmlString: String): AnnotatedString = AnnotatedString.fromHtml(htmlString)

    /** EmojiSupportMatch's saver: the raw value (a value class's hash code is its Int). */
    @JvmField
    val c_3: Saver<EmojiSupportMatch, Any> = Saver(save = { it.hashCode() }, restore = { q(it as Int) })

    /** TextMotion.Linearity's saver: the raw value. */
    @JvmField
    val f: Saver<J5.r_2, Any> = Saver(save = { it.a }, restore = { J5.r_2(it as Int) })
}
