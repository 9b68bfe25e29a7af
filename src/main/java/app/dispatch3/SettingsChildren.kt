package app.dispatch3

import analytics.EventLogger
import analytics.FeatureFlagProvider
import com.arkivanov.decompose.ComponentContext
import common.AccountStore
import mainsettings.MainSettingsComponent
import preferences.AppPreferences
import profile.ProfileRepository
import kotlin.coroutines.CoroutineContext

/** A screen of the settings stack, with the component that it draws. */
sealed interface Child

/** The main settings screen. */
class RootChild(val component: MainSettingsComponent) : Child

/** The data controls screen. */
class BriveVelChild(val component: BriveVelComponent) : Child

/** The debug settings screen. */
class DebugSettingsChild(val component: debugmenu.DebugComponent) : Child

/** The open-source licences screen. */
class LicensesChild(val component: LicensesComponent) : Child

/** The recently deleted conversations screen. */
class RecentlyDeletedChild(val component: RecentlyDeletedComponent) : Child

/** The shared links screen. */
class SharedLinksChild(val component: SharedLinksComponent) : Child

/** The user profile screen. */
class UserProfileChild(val component: UserProfileComponent) : Child

/** The main settings screen's child, under the name the stack's child factory uses. */
typealias MainSettingsChild = RootChild

/** The debug settings screen's child, under the name the stack's child factory uses. */
typealias DebugChild = DebugSettingsChild

/** The data controls settings that the data controls screen reads and changes. */
interface BriveVelStore

/** The data controls screen: [callback] takes its events and going back. */
class BriveVelComponent(
    componentContext: ComponentContext,
    val callback: Function<*>,
    val accountStore: AccountStore,
    val store: BriveVelStore,
    val preferences: AppPreferences,
    val eventLogger: EventLogger,
    val featureFlags: FeatureFlagProvider,
    val context: CoroutineContext,
) : ComponentContext by componentContext

/** The open-source licences screen: [onBack] leaves it. */
class LicensesComponent(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
) : ComponentContext by componentContext

/** The user profile screen: [callback] takes its events. */
class UserProfileComponent(
    componentContext: ComponentContext,
    val callback: (Any?) -> Any?,
    val profileRepository: ProfileRepository,
    val context: CoroutineContext,
) : ComponentContext by componentContext
