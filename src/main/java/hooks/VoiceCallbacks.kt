// The callbacks that a voice session reports to its screen through, in the order the session takes them.
package hooks

class VoiceCallbacks(
    val first: () -> Unit,
    val second: () -> Unit,
    val third: (Any?) -> Unit,
    val fourth: () -> Unit,
    val fifth: () -> Unit,
)
