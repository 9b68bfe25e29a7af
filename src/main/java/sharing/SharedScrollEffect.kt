package sharing

import androidx.compose.runtime.State

/**
 * The shared-links header's effect, run again each time the number of links changes: it calls the
 * newest callback that [latest] holds. In compiled form a suspend block is a Function2 (scope, continuation).
 */
class SharedScrollEffect(
    private val latest: State<Function0<Any?>>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        latest.value.invoke()
        return Unit
    }
}
