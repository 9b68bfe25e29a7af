package lambdas

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

/** The restore half of a saver; [kind] 23 turns a saved height in dp back into its state. */
class SaverRestore(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? =
        when (kind) {
            else -> mutableStateOf(Dp(saved as Float))
        }
}
