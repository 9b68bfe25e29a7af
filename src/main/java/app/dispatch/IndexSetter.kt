package app.dispatch

import androidx.compose.runtime.MutableIntState

/** Writes a chosen index into [index] (a tab row's selection); [kind] names the call site. */
class IndexSetter(private val index: MutableIntState, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        index.intValue = (p1 as Number).toInt()
        return Unit
    }
}
