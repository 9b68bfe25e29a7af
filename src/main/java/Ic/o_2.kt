package Ic

/**
 * Merged one-argument lambdas that run a captured callback, by [kind]. Kind 15: the permission
 * request's result, whatever it is, runs the callback (the photos were reselected).
 * Kind 17: the keyboard's action on DialogsKt's search field runs its onSearch.
 */
class o_2(private val kind: Int, private val callback: Function0<*>) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = when (kind) {
        15, 17 -> {
            callback.invoke()
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
