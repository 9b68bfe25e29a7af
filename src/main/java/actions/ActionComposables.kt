package actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import model.ActionState
import theme.AppSpacing

/** The base spacing step between actions. */
object Spacing {
    val base: Dp get() = AppSpacing.Default.small
}

/** The labels of a row of actions. */
data class ActionRowState(val actions: List<ActionState>)

/** An action button in compiled form. */
object ActionComposables {
    /** A text button with the action's label that calls [onClick]. */
    @JvmStatic
    fun action(state: ActionState, onClick: Function0<Unit>, composer: Composer, changed: Int) = runComposable(composer) {
        TextButton(onClick = { onClick() }, enabled = state.enabled) { Text(state.label) }
    }
}

/** A row of action labels in compiled form. */
object ActionRowComposables {
    /** The actions' labels side by side, [Spacing.base] apart. */
    @JvmStatic
    fun actionRow(state: ActionRowState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(Spacing.base)) {
            for (action in state.actions) Text(action.label)
        }
    }
}
