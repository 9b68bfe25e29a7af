// Stands in for merged Compose runtime helpers (group starts with a remembered read, node group ends) under a renamed name.
package composing

import androidx.compose.runtime.Composer

object ComposerCalls {
    /** startReplaceGroup(outer); startReplaceGroup(inner); rememberedValue(). The caller ends both groups. */
    @JvmStatic
    fun startAndRemember(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Ends the open group, the node, and the group around the node, in that order; each flag says whether it is a node. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
