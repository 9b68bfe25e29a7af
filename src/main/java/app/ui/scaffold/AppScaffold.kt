package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen: [topBar] above [content]. Edge to edge, the screen draws under the system bars and
 * keeps clear of the status bar and the navigation bar only where asked; otherwise it keeps clear
 * of every system inset.
 */
@Composable
fun AppScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    edgeToEdge: Boolean,
    statusBarPadding: Boolean,
    navigationBarPadding: Boolean,
    content: @Composable () -> Unit,
) {
    var insets: Modifier = Modifier
    if (!edgeToEdge) {
        insets = insets.safeDrawingPadding()
    } else {
        if (statusBarPadding) insets = insets.statusBarsPadding()
        if (navigationBarPadding) insets = insets.navigationBarsPadding()
    }
    Column(modifier.then(insets)) {
        topBar()
        Box(Modifier.fillMaxWidth().weight(1f)) { content() }
    }
}
