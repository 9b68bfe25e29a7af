package B9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.Dp

/** The save half of a saver; [kind] 1 keeps a height state as its value in dp. */
class o_2(private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? =
        when (kind) {
            else -> ((value as MutableState<*>).value as Dp).value
        }
}
