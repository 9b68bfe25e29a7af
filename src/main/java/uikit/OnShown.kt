package uikit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned

/** Runs [onShown] once, the first time the element is laid out on screen. */
fun Modifier.onShown(onShown: () -> Unit): Modifier = composed {
    var shown by remember { mutableStateOf(false) }
    Modifier.onGloballyPositioned {
        if (!shown) {
            shown = true
            onShown()
        }
    }
}
