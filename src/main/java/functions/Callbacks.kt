package functions

/**
 * Hands each call to both [first] and [second]: without an argument both run without one, with an
 * argument each gets it if it takes one. [kind] tells the call sites apart.
 */
class CombinedCallback(
    private val kind: Int,
    private val first: Function<*>,
    private val second: Function<*>,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        call(first, null, false)
        call(second, null, false)
    }

    override fun invoke(value: Any?) {
        call(first, value, true)
        call(second, value, true)
    }
}

/**
 * Sends a call without an argument (going back) to [onBack], and a call with one (an event) to
 * [onEvent]. [kind] tells the call sites apart.
 */
class ForwardingCallback(
    private val kind: Int,
    private val onBack: Function<*>,
    private val onEvent: Function<*>,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() = call(onBack, null, false)

    override fun invoke(value: Any?) = call(onEvent, value, true)
}

@Suppress("UNCHECKED_CAST")
private fun call(target: Function<*>, value: Any?, hasValue: Boolean) {
    when {
        hasValue && target is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
        target is Function0<*> -> target.invoke()
        target is Function1<*, *> -> (target as (Any?) -> Any?).invoke(value)
    }
}
