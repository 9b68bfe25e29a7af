package app.dispatch3

import com.arkivanov.decompose.router.stack.pushNew

/**
 * Opens one settings page from the main settings screen: 0 data controls, 1 debug, 2 licences,
 * 3 recently deleted, 4 shared links, 5 user profile. A page already on top is not pushed again.
 */
class SettingsNavigationAction(
    private val component: DefaultSettingsStackComponent,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val config: SettingsConfig = when (index) {
            0 -> BriveVelConfig
            1 -> DebugConfig
            2 -> LicensesConfig
            3 -> RecentlyDeletedConfig
            4 -> SharedLinksConfig
            else -> UserProfileConfig
        }
        component.navigation.pushNew(config)
    }
}
