package app.dispatch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import java.text.NumberFormat
import model.CountState

/** Shows a count through a number format, in compiled form. */
object NumberFormatter {
    /** The count as [format] writes it. */
    @JvmStatic
    fun render(state: CountState, format: NumberFormat, composer: Composer, changed: Int) = runComposable(composer) {
        Text(format.format(state.count))
    }
}
