package imagine

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import prompt.PromptInput

/**
 * The attachment of the prompt [input] at [index] (none when [index] is below zero), as a chip
 * whose press removes it through [onRemove].
 */
@Composable
fun InputAttachments(input: PromptInput, index: Int, onRemove: (Int) -> Unit) {
    if (index < 0) return
    InputChip(
        selected = false,
        onClick = { onRemove(index) },
        label = { Text((index + 1).toString()) },
        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
    )
}
