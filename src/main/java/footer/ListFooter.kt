package footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/** True while [state] holds true (a load is running). */
fun isBusy(state: MutableState<*>): Boolean = state.value == true

/** The photo picker's camera cell (kind 2 of app.chat4.ContentSlotLambda): a button that reads "Camera". */
@Composable
fun ListFooterButton(modifier: Modifier?, onClick: Function0<*>, enabled: Boolean) {
    TextButton(
        onClick = { onClick.invoke() },
        enabled = enabled,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
    ) {
        Text(stringResource(R.string.photo_picker_camera))
    }
}
