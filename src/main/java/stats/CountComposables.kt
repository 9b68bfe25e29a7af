package stats

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.CountState

/** The counter composable in compiled form. */
object CountComposables {
    /** The count as a number. */
    @JvmStatic
    fun count(state: CountState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Text(state.count.toString(), modifier)
    }
}
