package compose

import androidx.compose.runtime.Composer

object ComposerSteps {
    /**
     * Closes the current group ([isNode]: a node, else a replace group), opens replace group [key]
     * and reads its remembered value: the step between two `remember` calls. The caller ends the group.
     */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
