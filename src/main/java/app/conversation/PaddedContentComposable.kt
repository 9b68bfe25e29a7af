/*
 * Merges two padding sources side by side, adds bottom spacing, and passes the result to the
 * toolbar through a remembered state holder.
 */
package app.conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState

@Composable
fun PaddedContentComposable(
    padding: PaddingValues,
    viewModel: ContentComposable,
    hazeState: HazeState,
    component: GrokConversationComponent,
    paddingValues: PaddingValues
) {
    // The remembered holder keeps the same state object across recompositions, and each
    // composition overwrites its value with freshly merged padding.
    val state = remember { mutableStateOf(PaddingValues()) }
    // Use the larger inset of both paddings on each side.
    val layoutDirection = LocalLayoutDirection.current
    // Start and end are resolved against the current layout direction, so right-to-left layouts
    // compare the correct sides.
    val mergedPadding = PaddingValues(
        start = maxOf(padding.calculateStartPadding(layoutDirection), paddingValues.calculateStartPadding(layoutDirection)),
        top = maxOf(padding.calculateTopPadding(), paddingValues.calculateTopPadding()),
        end = maxOf(padding.calculateEndPadding(layoutDirection), paddingValues.calculateEndPadding(layoutDirection)),
        bottom = maxOf(padding.calculateBottomPadding(), paddingValues.calculateBottomPadding())
    )
    // The extra 12dp goes on top of the merged bottom inset. Example: bottoms of 16dp and 24dp
    // take the larger 24dp, plus 12dp, giving 36dp.
    state.value = mergedPadding + PaddingValues(bottom = 12.dp)
    toolbar(viewModel, hazeState, state, component, null)
}
