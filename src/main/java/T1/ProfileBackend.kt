package T1

import S1.BackendApi

/**
 * A backend that also takes profile setting updates.
 */
abstract class ProfileBackend : BackendApi {
    /** Where profile setting updates are sent. */
    abstract val context: ProfileSettingsContext
}

/** Receives profile setting updates. */
fun interface ProfileSettingsContext {
    suspend fun send(update: ProfileSettingUpdate)
}

/** An update of one profile setting. */
sealed interface ProfileSettingUpdate

/** Stores the chosen theme under [theme] ("null" for none). */
data class SetThemeSetting(val theme: String) : ProfileSettingUpdate

/** Turns video generation on or off. */
data class SetVideoGenerationSetting(val enabled: Boolean) : ProfileSettingUpdate
