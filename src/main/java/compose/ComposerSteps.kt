package compose

import androidx.compose.runtime.Composer

object ComposerSteps {
    /** Opens replace group [key] and reads its next remembered value; the caller ends the group. */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, unused: Boolean): Any? {
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
