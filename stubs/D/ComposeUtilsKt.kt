// Stands in for the compiled-Compose helper that closes one replace group, opens the next and reads its remembered value.
package D

import androidx.compose.runtime.Composer

object ComposeUtilsKt {
    @JvmStatic
    fun e(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
