/*
 * Builds the serializer for ResultCallback from seven configuration subclasses, each paired with
 * an object-style serializer under a fully qualified serial name. The subclass and serializer
 * arrays list the configurations in the same order. Adding a configuration therefore needs an
 * entry at the same position in both arrays.
 */
package app.dispatch3

import kotlinx.serialization.KSerializer
import app.dispatch3.SettingsConfig as ResultCallback
import app.dispatch3.BriveVelConfig as BriveVelComponent
import app.dispatch3.DebugConfig as DebugSettingsComponent
import app.dispatch3.LicensesConfig as LicensesComponent
import app.dispatch3.RecentlyDeletedConfig as RecentlyDeletedComponent
import app.dispatch3.RootConfig as RootSettingsComponent
import app.dispatch3.SharedLinksConfig as SharedLinksComponent
import app.dispatch3.UserProfileConfig as UserProfileComponent

object ConfigSerializers {
    fun serializer(): KSerializer<ResultCallback> {
        val subclasses = arrayOf(BriveVelComponent::class, DebugSettingsComponent::class, LicensesComponent::class, RecentlyDeletedComponent::class, RootSettingsComponent::class, SharedLinksComponent::class, UserProfileComponent::class)
        // Each entry pairs a serial name with its configuration object and an empty array. The
        // recently deleted entry's name ends in RecentlyDeletedConversation.
        val serializers = arrayOf(Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.BriveVel", BriveVelComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.DebugSettings", DebugSettingsComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Licenses", LicensesComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.RecentlyDeletedConversation", RecentlyDeletedComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.Root", RootSettingsComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.SharedLinks", SharedLinksComponent, arrayOf()), Hh.e0_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config.UserProfile", UserProfileComponent, arrayOf()))
        return Dh.d_2("ai.x.grok.history.settings.DefaultGrokSettingsStackComponent.Config", ResultCallback::class, subclasses, serializers, arrayOf())
    }
}
