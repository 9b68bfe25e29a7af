package T1

import S1.BackendApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A backend that also takes profile setting updates.
 */
abstract class ProfileBackend : BackendApi {
    /** Where profile setting updates are sent: the context an update runs in. */
    abstract val context: ProfileSettingsContext
}

/** Receives profile setting updates; an update run in a context holding this element sends itself here. */
interface ProfileSettingsContext : CoroutineContext.Element {
    suspend fun send(update: ProfileSettingUpdate)

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<ProfileSettingsContext>
}

/** An update of one profile setting, run as a block in a [ProfileSettingsContext]. */
sealed class ProfileSettingUpdate : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.coroutineContext[ProfileSettingsContext]?.send(this)
    }
}

/** Stores the chosen theme under [theme] ("null" for none). */
data class SetThemeSetting(val theme: String) : ProfileSettingUpdate()

/** Turns video generation on or off. */
data class SetVideoGenerationSetting(val enabled: Boolean) : ProfileSettingUpdate()
