// Stands in for Compose UI's suspend pointer input element under its renamed name: Modifier.pointerInput over two keys (or a key array).
package h5

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** The element's modifier; bit 4 of [defaults] leaves [keys] out. */
fun H_2(key1: Any?, key2: Any?, keys: Array<Any?>?, block: suspend PointerInputScope.() -> Unit, defaults: Int): Modifier {
    val allKeys = if ((defaults and 4) != 0 || keys == null) arrayOf(key1, key2) else arrayOf(key1, key2, *keys)
    return Modifier.pointerInput(*allKeys, block = block)
}
