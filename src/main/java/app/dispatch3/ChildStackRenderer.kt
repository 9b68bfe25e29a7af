/*
 * Renders the active child of the settings stack by matching its configuration to the matching
 * settings, debug, licenses, deleted, shared links or profile screen.
 */
package app.dispatch3

import androidx.compose.runtime.Composable
import app.debug.DebugScreens
import app.settings.SettingsScreens
import app.settingspages.SettingsPages
import app.grok.userprofile.ProfileComposables
import o9.b

object ChildStackRenderer : t9.B_2 {
    @Composable
    override fun d(childStack: t9.F_2, child: o9.a) {
        // Every screen gets the same modifier, built from N4.p_2.x with 1.0.
        val childModifier = S3.e1_2.c(N4.p_2.x, 1.0f)
        // A configuration that is not a Child throws ClassCastException. The licenses page also
        // receives null as its third argument.
        when (val config = child.b as Child) {
            is RootChild -> SettingsScreens.RootSettingsScreen(config.component, childModifier)
            is BriveVelChild -> SettingsScreens.BriveVelScreen(config.component, childModifier)
            is DebugSettingsChild -> DebugScreens.DebugSettingsScreen(config.component, childModifier)
            is LicensesChild -> SettingsPages.LicensesPage(config.component, childModifier, null)
            is RecentlyDeletedChild -> SettingsScreens.RecentlyDeletedScreen(config.component, childModifier)
            is SharedLinksChild -> SettingsPages.SharedLinksPage(config.component, childModifier)
            is UserProfileChild -> ProfileComposables.UserProfileScreen(config.component, childModifier)
        }
    }
}
