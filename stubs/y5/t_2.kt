// Stands in for a merged class of Compose text's static helpers under a renamed name (AnnotatedString.fromHtml).
package y5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

object t_2 {
    /** AnnotatedString.fromHtml(htmlString) with the default link styles and no link listener. */
    @JvmStatic
    fun d(htmlString: String): AnnotatedString = AnnotatedString.fromHtml(htmlString)
}
