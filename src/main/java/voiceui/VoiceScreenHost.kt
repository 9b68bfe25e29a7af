// The voice screen's host: the owner of its components and the actions that its callbacks run by kind.
package voiceui

import components.ComponentOwner
import settings.Setting

/** Runs the voice screen's actions; [owner] holds its components. */
interface VoiceScreenHost {
    val owner: ComponentOwner

    /** Runs the action of [kind] with [value] (Unit for actions without one). */
    fun dispatch(kind: Int, value: Any?)
}

/** Runs [host]'s action of [kind]. */
class HostAction(val host: VoiceScreenHost, val kind: Int) : () -> Unit {
    override fun invoke() = host.dispatch(kind, Unit)
}

/** The [settings] that an action of [kind] asks for. */
class ArrayAction(val settings: Array<Setting>, val kind: Int)
