package app.search.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import composebridge.runComposable

/** The details after a search status row's title, in the secondary text color on one line. */
object SearchStatusDetails {
    @JvmStatic
    fun render(details: String, composer: Composer, changed: Int) {
        val color = Color(B9.i_2.D(composer).d.toULong())
        val style = B9.i_2.I(composer).j
        runComposable(composer) {
            if (details.isNotEmpty()) Text(details, color = color, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
