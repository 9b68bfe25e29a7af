package app.ui.focushighlight

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import composebridge.runComposable

object FocusHighlight {
    /** The label [text], drawn at the font size [size] (sp). */
    @JvmStatic
    fun HighlightLabel(size: Float, text: String, composer: Composer, changed: Int) {
        runComposable(composer) { Text(text = text, fontSize = size.sp) }
    }
}
