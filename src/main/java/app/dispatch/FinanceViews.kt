package app.dispatch

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable
import models.FinanceCard

/** The finance card's header, for code in compiled-Compose form. */
object FinanceViews {
    /** The title of the card's [selected] tab (blank when there is no such tab), with the card's currency. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(card: FinanceCard, selected: Int, composer: Composer, changed: Int) {
        val title = card.tabs.getOrNull(selected)?.title ?: ""
        runComposable(composer) {
            Text("$title (${card.currency})", style = MaterialTheme.typography.titleMedium)
        }
    }
}
