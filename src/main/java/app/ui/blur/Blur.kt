package app.ui.blur

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/** The source a blur is taken from: the size of the content marked as its source. */
class BlurState {
    var sourceSize: IntSize = IntSize.Zero
        internal set
}

/** A blur state kept across recompositions. */
@Composable
fun rememberBlurState(): BlurState = remember { BlurState() }

/** Marks this content as [state]'s blur source; with no state, the modifier is unchanged. */
fun Modifier.blurSource(state: BlurState?): Modifier =
    if (state == null) this else onGloballyPositioned { state.sourceSize = it.size }
