package lists

import app.grok.userprofile.ProfileComposables
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** The user profile page in compiled form, for the page's restart (ComposeInvoker kind 26). */
object ListComposables {
    /** The settings stack's user profile page over [component]. */
    @JvmStatic
    fun list(component: ListItemsState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        ProfileComposables.UserProfileScreen(component, modifier)
    }
}
