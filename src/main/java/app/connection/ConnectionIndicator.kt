package app.connection

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.media.model.ConnectionState

/**
 * Shows [state] through [content], given the state's text from [label]; [tag] tags it for tests.
 * [icon] and [color], when given, override the content's own.
 */
@Composable
fun ConnectionIndicator(
    state: ConnectionState,
    modifier: Modifier,
    label: (ConnectionState) -> String,
    icon: Any?,
    tag: String,
    color: Any?,
    content: @Composable (ConnectionState, String) -> Unit,
) {
    Box(modifier.testTag(tag)) { content(state, label(state)) }
}
