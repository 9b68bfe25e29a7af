package app.compose.groups

import androidx.compose.runtime.Composer

/** Group steps of code in compiled form that close one group and open the next in one call. */
object GroupHelpers {
    /**
     * Ends the open group ([isNode]: a node, else a replace group), starts the replace group [key]
     * and returns the value remembered in its slot (Composer.Empty when none yet).
     */
    @JvmStatic
    fun rememberedInNewGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
