// Stands in for the foundation clickable / combinedClickable modifiers under a renamed name.
package foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object Clickables {
    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) */
    @JvmStatic fun clickable(modifier: Modifier?, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
                             onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        K3.N_2.b(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask)

    /** combinedClickable(enabled, onClickLabel, role, onLongClick, onClick) */
    @JvmStatic fun combinedClickable(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onLongClick: Any?,
                                     onClick: Any, mask: Int): Modifier =
        K3.N_2.f(modifier, enabled, onClickLabel, role, onLongClick, onClick, mask)
}
