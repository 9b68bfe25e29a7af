// Stands in for Compose's Saver under its renamed name: saving a value in a scope that can save anything.
package K4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias k_2 = Saver<Any?, Any>

private val saveAnything = SaverScope { true }

/** save(value) of this saver, in a scope that accepts every value. */
fun Saver<Any?, Any>.a(value: Any): Any? = with(this) { saveAnything.save(value) }
