package coins

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** The coin details line of a finance card, for code in compiled-Compose form. */
object CoinViews {
    /** Shows [coin] with the card's [currency]; [isCoin] says whether the card's asset is a coin itself. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(coin: String, currency: String, isCoin: Boolean, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(if (isCoin) "$coin ($currency)" else coin, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
