package app.draw

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** A chip row's entries in compiled form (arguments, composer, changed). */
object ChipRowBuilder {

    /** One entry of the row of [host]: its [text] in [modifier]; the other arguments are the caller's defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun label(
        host: ChipStyle, text: String, modifier: Modifier?, leading: Any?, flags: Int, selected: Boolean, defaults: Int,
        composer: Composer, changed: Int,
    ) {
        runComposable(composer) { Text(text, modifier ?: Modifier) }
    }
}
