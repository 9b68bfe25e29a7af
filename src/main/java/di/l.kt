package di

import app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The history screen's placeholders. */
object l {
    /** The empty history, in compiled form: a centred note that there is no history yet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y(modifier: Modifier?, composer: Composer, changed: Int) = runComposable(composer) {
        Box((modifier ?: Modifier).fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.history_empty), textAlign = TextAlign.Center)
        }
    }
}
