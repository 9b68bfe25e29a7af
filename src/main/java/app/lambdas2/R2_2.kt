package app.lambdas2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * No-argument callbacks that share one class; [kind] picks the behaviour. Kind 13 is a long press:
 * it gives long-press haptic feedback through [first], then runs the long-click action [second].
 */
class R2_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (second as () -> Unit).invoke()
            }
            else -> throw IllegalStateException("unknown callback kind $kind")
        }
    }
}
