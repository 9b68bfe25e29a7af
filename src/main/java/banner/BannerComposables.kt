package banner

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.BannerState

/** The banner composable in compiled form. */
object BannerComposables {
    /** A full-width strip in the theme's container colour with the banner's text. */
    @JvmStatic
    fun banner(state: BannerState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Surface(modifier, color = MaterialTheme.colorScheme.secondaryContainer) {
            Text(state.text, Modifier.padding(12.dp))
        }
    }
}
