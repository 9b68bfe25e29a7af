// Stands in for the foundation clickable modifier under a renamed name.
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickModifiers {
    /** clickable(enabled, onClickLabel, role, onClick) with the default mask of the compiled form */
    @JvmStatic fun clickable(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        K3.N_2.d(modifier, enabled, onClickLabel, role, onClick, mask)

    /** The same clickable for Java callers, which can't name the value-class Role parameter. */
    @JvmStatic @JvmName("clickable")
    fun clickableFromJava(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, role as Role?, onClick, mask)
}
