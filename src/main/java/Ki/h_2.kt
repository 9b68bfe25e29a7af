package Ki

import Xe.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import composebridge.runComposable

object h_2 {
    /**
     * Remembers [value] with the value it replaced, in compiled form: the state holds n_2(current,
     * previous). On the first composition the previous value is the current one.
     */
    @JvmStatic
    fun y0(value: Any?, composer: Composer, changed: Int): State<n_2> {
        var result: State<n_2>? = null
        runComposable(composer) {
            val last = remember { arrayOf(value) }
            val pair = remember(value) {
                val previous = last[0]
                last[0] = value
                n_2(value, previous)
            }
            result = rememberUpdatedState(pair)
        }
        return result!!
    }
}
