/*
 * Wraps one shared mutable Boolean that the three kinds read and reset. Kind 0 picks a debounce
 * delay for a UserSettings value, kind 1 sets the flag on a first null input, and other kinds
 * clear it when a string is non-empty.
 */
package app.brivevel

import app.grok.settings.UserSettings
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds

internal class FlagToggleFunction(private val pendingFlag: Ref.BooleanRef, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                p as UserSettings
                // If the flag starts true, the first call returns 0 ms and clears it, and each
                // later call returns 400 ms.
                return if (pendingFlag.element) {
                    pendingFlag.element = false
                    0.milliseconds
                } else {
                    400.milliseconds
                }
            }
            1 -> {
                if (!pendingFlag.element && p == null) {
                    pendingFlag.element = true
                    return false
                }
                return true
            }
            else -> {
                val event = p as q4.z_2
                if (event.f.a_2.a_2.Y.length > 0) pendingFlag.element = false
                return Unit
            }
        }
    }
}
