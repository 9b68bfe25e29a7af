// Stands in for the renamed foundation clickable / combinedClickable modifiers.
package K3

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Of each call's mask, only the bit for enabled is read, which then gives true as the library's
 * default does; any other defaulted argument is passed through as given.
 */
object N_2 {
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier?, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                     onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(interactionSource, indication, if ((mask and 4) != 0) true else enabled, onClickLabel, role,
            onClick as () -> Unit)

    /** clickable(enabled, onClickLabel, role, onClick) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(if ((mask and 1) != 0) true else enabled, onClickLabel, role, onClick as () -> Unit)

    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    /** combinedClickable(enabled, onClickLabel, role, onLongClick, onClick) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClick: Any?,
                     onClick: Any, mask: Int): Modifier =
        (modifier ?: Modifier).combinedClickable(
            enabled = if ((mask and 1) != 0) true else enabled, onClickLabel = onClickLabel, role = role,
            onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit
        )
}
