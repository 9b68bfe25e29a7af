// The item box that SwitchLambda's kind 3 restarts (G1_2.b) and no file shows, in its plainest form.
package app.effects

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.errors.ErrorHandler

/**
 * [item] drawn in a box in [modifier]. No file shows what the state, the callbacks, the handler and
 * the four-argument content do here: they are taken as given.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ItemBox(
    state: State<*>,
    onAction: Function1<*, *>,
    modifier: Modifier,
    handler: ErrorHandler?,
    content: Function6<*, *, *, *, *, *, *>,
    onDispose: Function1<*, *>,
    item: ComposableLambda,
) {
    Box(modifier) { item.invoke(currentComposer, 0) }
}
