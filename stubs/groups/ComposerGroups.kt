// Stands in for compiled Compose's end-group/start-group/changed sequence between two remembered values.
package groups

import androidx.compose.runtime.Composer

object ComposerGroups {
    /** Ends the current replace group, starts the next one with [key] and tells whether [value] changed. */
    @JvmStatic
    fun changedInNextGroup(composer: Any?, forceChanged: Boolean, key: Int, value: Any?): Boolean {
        val c = composer as Composer
        c.endReplaceGroup()
        c.startReplaceGroup(key)
        return c.changed(value) || forceChanged
    }
}
