// Runs a voice screen host's action of a kind with the value it is called with.
package callbacks

import voiceui.VoiceScreenHost

class HostCallback(val host: VoiceScreenHost, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = host.dispatch(kind, value)
}
