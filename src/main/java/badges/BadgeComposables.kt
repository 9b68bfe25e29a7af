package badges

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.BadgeState

/** A badge in compiled form. */
object BadgeComposables {
    /** A badge with the count. */
    @JvmStatic
    fun badge(state: BadgeState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Badge(modifier) { Text(state.count.toString()) }
    }
}
