/*
 * Sets the C0_2 value to enabled. When enabling, it first suspends for delayMillis, and disabling
 * applies at once.
 */
package video.option

import kotlinx.coroutines.delay
import z4.B0_2
import z4.C0_2

class SetEnabledSuspendLambda(val enabled: Boolean, val delayMillis: Long) {
    suspend operator fun invoke(value: B0_2) {
        if (enabled) {
            delay(delayMillis)
        }
        (value as C0_2).value = enabled
    }
}
