// Stands in for compiled Compose's end-group/start-group/changed sequence under a renamed name (hands on to ComposerGroups).
package outlined

import groups.ComposerGroups

object ChangedCalls {
    /** Ends the current replace group, starts the next one with [key] and tells whether [value] changed. */
    @JvmStatic
    fun restartGroupChanged(composer: Any?, forceChanged: Boolean, key: Int, value: Any?): Boolean =
        ComposerGroups.changedInNextGroup(composer, forceChanged, key, value)
}
