// Hands the renamed saveable-state helpers on to the real androidx.compose.runtime.saveable.rememberSaveable.
package K4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import composebridge.runComposable

@Suppress("ClassName", "UNCHECKED_CAST")
object m_2 {
    /** rememberSaveable(inputs, init) with the automatic saver. */
    @JvmStatic
    fun e(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any? {
        var result: Any? = null
        runComposable(composer) { result = rememberSaveable(*inputs, init = init as () -> Any) }
        return result
    }

    /** rememberSaveable(inputs, saver, init). */
    @JvmStatic
    fun d(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any? {
        var result: Any? = null
        runComposable(composer) {
            result = rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
        return result
    }

    /** rememberSaveable(inputs, saver, init), as called with a saver built from save and restore functions. */
    @JvmStatic
    fun f(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int): Any? =
        d(inputs, saver, init, composer, changed)
}
