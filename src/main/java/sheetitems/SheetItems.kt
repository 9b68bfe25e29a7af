package sheetitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * The action rows of a bottom sheet (compiled-Compose form, changed flags first): each is a
 * tappable row that runs its action.
 */
object SheetItems {
    fun primaryRow(changed: Int, modifier: Modifier, action: Function0<*>, composer: Composer) {
        actionRow(modifier, action, true, composer)
    }

    fun secondaryRow(changed: Int, modifier: Modifier, action: Function0<*>, composer: Composer) {
        actionRow(modifier, action, true, composer)
    }

    /** The row of an optional action, which takes taps only while the action is [active]. */
    fun optionalRow(changed: Int, modifier: Modifier, action: Function0<*>, composer: Composer, active: Boolean) {
        actionRow(modifier, action, active, composer)
    }

    private fun actionRow(modifier: Modifier, action: Function0<*>, enabled: Boolean, composer: Composer) {
        runComposable(composer) {
            Box(modifier.heightIn(min = 56.dp).clickable(enabled = enabled) { action.invoke() })
        }
    }
}
