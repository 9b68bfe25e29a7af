package z0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * The settings toggles that PhotoGallery.kt's helpers build; nothing in the tree shows more of them
 * than those helpers pass (see A0/SettingsToggleTypes.kt).
 */

/**
 * A settings toggle: its value until one is stored ([initial]: on, off or unset), the [store] and
 * [storeConfig] it is kept under, the [context] its work runs in and, for a toggle whose availability
 * the settings decide, the suspend reference that reads it ([enabled]).
 */
class H_2(
    val initial: Boolean?,
    val store: A0.w_2,
    val storeConfig: A0.u_2,
    val context: CoroutineContext,
    val enabled: Function1<*, *>? = null,
)

/** The settings that decide whether conversations may be pinned. */
interface L_2 {
    suspend fun isConversationPinningEnabled(): Boolean
}

/** A registry source over [settings] (the caller passes no continuation). */
class s0_2(val settings: L_2, val continuation: Continuation<*>?)

/** A registry source of the given [kind] (the caller passes no continuation). */
class t0_2(val kind: Int, val continuation: Continuation<*>?)
