/*
 * Adapts a reflected function into a plain (Any) -> Unit callback that wraps each incoming result
 * in an event before passing it on, with kind choosing the wrapper. Kind 0 expects an
 * OnPermissionResult and sends an OnActionRequirementEvent, kinds 1 and 2 send a PermissionEvent,
 * and any other kind sends a PermissionRequestEvent.
 */
package app.effects

import app.media.ActionEventWrapper
import app.grok.media.OnPermissionResult
import app.media.PermissionEvent
import app.media.PermissionRequestEvent
import app.media.PermissionResult
import imagegen.ui.OnActionRequirementEvent
import kotlin.reflect.KFunction

class CallbackAdapter(
    private val callback: KFunction<*>,
    private val kind: Int
) : (Any) -> Unit {

    /**
     * A value whose type does not match the kind fails its cast with a ClassCastException before
     * the callback runs.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val result = value as OnPermissionResult
                (callback as (Any) -> Unit).invoke(OnActionRequirementEvent(result))
            }
            1 -> {
                val result = value as PermissionResult
                (callback as (Any) -> Unit).invoke(PermissionEvent(result))
            }
            2 -> {
                val result = value as ActionEventWrapper
                (callback as (Any) -> Unit).invoke(PermissionEvent(result))
            }
            else -> {
                val result = value as PermissionResult
                (callback as (Any) -> Unit).invoke(PermissionRequestEvent(result))
            }
        }
    }
}
