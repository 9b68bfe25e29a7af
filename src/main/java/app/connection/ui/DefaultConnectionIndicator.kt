package app.connection.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.media.model.ConnectionState

/** The indicator's usual look: the state's text, nothing while connected. */
val defaultConnectionIndicatorContent: @Composable (ConnectionState, String) -> Unit = { state, label ->
    if (state != ConnectionState.Connected) Text(label, style = MaterialTheme.typography.labelSmall)
}
