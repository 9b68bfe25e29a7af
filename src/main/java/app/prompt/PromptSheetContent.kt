package app.prompt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/** The fixed slots of the prompt sheet: its field's placeholder and its submit button's label. */
object PromptSheetContent {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.prompt_sheet_placeholder)) }

    val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.prompt_sheet_submit)) }
}
