package hints

import kotlinx.coroutines.flow.MutableStateFlow

/** Shows onboarding hints one at a time; [current] is the target whose hint is shown. */
class HintController {
    val current = MutableStateFlow<Any?>(null)
    private val seen = HashSet<Any>()

    /** Shows the hint of [target] unless it was shown before. */
    fun show(target: Any) {
        if (seen.add(target)) current.value = target
    }

    fun dismiss() {
        current.value = null
    }
}
