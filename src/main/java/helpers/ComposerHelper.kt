package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposerHelper {
    /** A new interaction source, remembered in the slot the caller just read. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** Sets a layout node's composite key hash when it is new or changed (as compiled layouts do). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, setter: Any?, applyComposer: Any?, onAttach: Any?) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply(hash, setter as Any?.(Int) -> Unit)
        }
    }
}
