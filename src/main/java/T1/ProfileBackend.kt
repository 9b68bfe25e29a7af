package T1

import S1.BackendApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

/**
 * An update of one profile setting, run as a block in a [ProfileSettingsContext]. It has the
 * compiled form of a `suspend CoroutineScope.() -> Any?` block (scope and continuation), which is
 * what the callers hand to the context switch.
 */
sealed class ProfileSettingUpdate : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { scope.coroutineContext[ProfileSettingsContext]?.send(this) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Stores the chosen theme under [theme] ("null" for none). */
data class SetThemeSetting(val theme: String) : ProfileSettingUpdate()

/** Turns video generation on or off. */
data class SetVideoGenerationSetting(val enabled: Boolean) : ProfileSettingUpdate()
