/*
 * Kind 0 reads a StateFlowHolder's value; any other kind ignores its argument and returns null.
 */
package app.grok.customize

import app.flow.StateFlowHolder

class StateValueGetter(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                (obj as StateFlowHolder).value
            }
            else -> { null }
        }
    }

    /**
     * Shared instances, one for each branch of invoke.
     */
    companion object {
        val VALUE_GETTER: StateValueGetter = StateValueGetter(0)
        val NULL_FUNCTION: StateValueGetter = StateValueGetter(1)
    }
}
