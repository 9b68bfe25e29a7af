package app.dispatch3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The settings stack component, as its callers see it. */
interface ConversationViewModel2

/** Which screen a settings stack entry shows; saved under the serial names [ConfigSerializers] lists. */
@Serializable(with = SettingsConfigSerializer::class)
sealed interface SettingsConfig

/** The serializer that the settings stack saves and restores its entries with. */
object SettingsConfigSerializer : KSerializer<SettingsConfig> by ConfigSerializers.serializer()

/** The main settings screen, the stack's first entry. */
@Serializable
data object RootConfig : SettingsConfig

/** The data controls screen. */
@Serializable
data object BriveVelConfig : SettingsConfig

/** The debug settings screen. */
@Serializable
data object DebugConfig : SettingsConfig

/** The open-source licences screen. */
@Serializable
data object LicensesConfig : SettingsConfig

/** The recently deleted conversations screen. */
@Serializable
data object RecentlyDeletedConfig : SettingsConfig

/** The shared links screen. */
@Serializable
data object SharedLinksConfig : SettingsConfig

/** The user profile screen. */
@Serializable
data object UserProfileConfig : SettingsConfig

typealias MainSettingsConfig = RootConfig

/** Runs once a settings stack navigation has been applied; nothing is left to do then. */
class StackCallback(private val kind: Int) : (List<*>, List<*>) -> Unit {
    override fun invoke(newStack: List<*>, oldStack: List<*>) = Unit
}

/** The settings stack component's interface under the name its function references use. */
typealias SettingsStackComponent = ConversationViewModel2
