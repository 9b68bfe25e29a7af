// Stands in for androidx.compose.ui.input.pointer's pointerInput(key1, block) modifier under its renamed name.
package h5

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object I_2 {
    /** modifier.pointerInput(key1, block), block a compiled suspend lambda over the PointerInputScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier {
        val handler = block as suspend PointerInputScope.() -> Unit
        return modifier.pointerInput(key1) { handler(this) }
    }
}
