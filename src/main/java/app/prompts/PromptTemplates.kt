package app.prompts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A setter over [state], by [kind] (the kinds the tree builds): 11 makes its argument the state's value. */
class PromptTemplates(@JvmField val state: State<*>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
