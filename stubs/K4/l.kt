// Hands the renamed Saver builder on to the real androidx.compose.runtime.saveable.Saver(save, restore).
package K4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore), called with the restore function first and the save function second. */
@Suppress("UNCHECKED_CAST")
fun l(restore: Function1<*, *>, save: Function2<*, *, *>): Saver<Any?, Any> =
    Saver(
        save = { value -> (save as (SaverScope, Any?) -> Any?).invoke(this, value) },
        restore = { saved -> (restore as (Any) -> Any?).invoke(saved) },
    )
