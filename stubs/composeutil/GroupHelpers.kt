// Stands in for compiled Compose's end-group/start-group/changed sequence between two remembered values.
package composeutil

import androidx.compose.runtime.Composer
import groups.ComposerGroups

object GroupHelpers {
    /** Ends the current replace group, starts the next one with [key] and tells whether [value] changed. */
    @JvmStatic
    fun restartAndCheck(composer: Composer, forceChanged: Boolean, key: Int, value: Any?): Boolean =
        ComposerGroups.changedInNextGroup(composer, forceChanged, key, value)
}
