/*
 * Draws a padded column that holds one button. Pressing the button calls onClick, and the caller's
 * modifier gets this padding added after it.
 */
package app.grok.settings.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The customize sheet's body: its action, which opens the customization screen through [onClick]. */
@Composable
fun CustomizeSheetBody(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The button's top padding comes on top of the column's own vertical padding.
        Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) {
            Text(text = stringResource(2131821174))
        }
    }
}
