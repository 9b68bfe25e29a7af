package app.hint

import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A hint's tooltip: [text]; a tap on it runs [onClick]. [kind] names the hint. */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipBody(val scope: TooltipScope, val onClick: () -> Unit, val text: String, val kind: Int) {
    @Composable
    operator fun invoke() {
        with(scope) {
            PlainTooltip(Modifier.clickable(onClick = onClick)) {
                Text(text)
            }
        }
    }
}
