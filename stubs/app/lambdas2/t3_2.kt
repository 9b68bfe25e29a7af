// Stands in for a merged compiled lambda class: a remembered () -> Unit that calls the wrapped callback.
package app.lambdas2

/** Calls [callback]; [kind] only tells the compiled call sites apart. */
class t3_2(@JvmField val kind: Int, private val callback: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
