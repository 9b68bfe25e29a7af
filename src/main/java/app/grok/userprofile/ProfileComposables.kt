package app.grok.userprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch3.UserProfileComponent
import app.settings.SettingsPageScaffold

/**
 * The user profile screen that the settings stack's `ChildStackRenderer` calls, while the first
 * commit's `ProfileComposables.java` (the profile page itself) stays left out: the page's title
 * over the profile form of its component. Gives way to that file's class once it comes in.
 */
object ProfileComposables {
    /** The settings stack's user profile page over [component]. */
    @Composable
    fun UserProfileScreen(component: UserProfileComponent, modifier: Modifier) {
        SettingsPageScaffold("Profile", null, modifier) { UserProfileForm(component) }
    }
}
