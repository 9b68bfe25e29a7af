package root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child

/** Draws one child of the root stack, filling the screen. */
@Composable
fun ScreenContent(child: Child.Created<Any, Any>) {
    (child.instance as? RootChildUi)?.Content(Modifier.fillMaxSize())
}
