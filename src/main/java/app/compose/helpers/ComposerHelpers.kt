package app.compose.helpers

import androidx.compose.runtime.Composer

/** Group steps of code in compiled form that close one group and open the next in one call. */
object ComposerHelpers {
    /**
     * Ends the open group ([isNode]: a node, else a replace group), starts the replace group [key]
     * and tells whether [value] changed since the last composition.
     */
    @JvmStatic
    fun changedInNewGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
