package titleui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import captions.TitleState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** A title in compiled form. */
object TitleComposables {
    /** The title's text in the theme's large title style. */
    @JvmStatic
    fun title(state: TitleState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Text(state.text, modifier, style = MaterialTheme.typography.titleLarge)
    }
}
