// Stands in for a merged class of Material3 sheet helpers: a modal bottom sheet over a screen.
package q9

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object c_2 {
    /** [sheet] in a modal bottom sheet; dismissing the sheet runs its onDismiss. [scope] is the screen it is shown over. */
    @Composable
    @JvmStatic
    fun k(scope: Any?, sheet: U1.v_2, modifier: Modifier?) {
        ModalBottomSheet(onDismissRequest = { sheet.onDismiss() }, modifier = modifier ?: Modifier) {
            sheet.Content(Modifier)
        }
    }
}
