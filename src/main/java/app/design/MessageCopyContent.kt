package app.design

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The copy row under a message: a button that runs [onCopy]; [layoutInfo] is the message's layout. */
@Composable
fun MessageCopyContent(layoutInfo: Any?, onCopy: () -> Unit, modifier: Modifier?) {
    Row(modifier = (modifier ?: Modifier).padding(horizontal = 8.dp)) {
        TextButton(onClick = onCopy) { Text("Copy") }
    }
}
