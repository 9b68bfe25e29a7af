package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import design.FeedScope
import dimens.Dimens
import grid.GridState
import layout.Insets
import loadstate.Loaded
import nestedscroll.NestedScrollHandle
import runtime.WritableState

/**
 * The loaded feed inside the refreshable box (a composable lambda over BoxScope): an adaptive grid
 * of the loaded entries on [gridState], padded by the bottom inset, its scrolling handed on through
 * [scrollHandle]. A tap on an entry selects it and passes it, with its position, to [onItemAction].
 */
class ImageFeedContent(
    val scrollHandle: NestedScrollHandle,
    val insets: Insets,
    val gridState: GridState,
    val onItemAction: (Any?, Any?) -> Unit,
    val content: Loaded<*>,
    val scope: FeedScope,
    val innerScrollHandle: NestedScrollHandle,
    val onEvent: (Any?) -> Unit,
    val selectedId: String?,
    val selection: WritableState,
    val visibleItems: WritableState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entries = (content.value as? List<*>).orEmpty()
        runComposable(p2 as Composer) {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(Dimens.cellMinSize),
                modifier = Modifier.fillMaxSize().nestedScroll(scrollHandle),
                state = gridState,
                contentPadding = PaddingValues(bottom = insets.calculateBottomPadding()),
            ) {
                itemsIndexed(entries) { index, entry ->
                    Box(
                        Modifier.aspectRatio(1f).padding(1.dp).clickable {
                            selection.value = entry
                            onItemAction(entry, index)
                        },
                        contentAlignment = Alignment.Center,
                    ) { Text(entry.toString()) }
                }
            }
        }
        return Unit
    }
}
