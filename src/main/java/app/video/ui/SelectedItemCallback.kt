/*
 * Reports the pager's current selection to the callback held in a mutable state, turning the page
 * index into an ImageIdentity or null.
 */
package app.video.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.grok.media.ImageEditTarget
import app.media.ImageIdentity
import app.util.ListUtils

class SelectedItemCallback(

    private val viewModel: PagerState,

    private val listFlow: MutableState<List<ImageEditTarget>>,

    private val onSelected: MutableState<(ImageIdentity?) -> Unit>

) {

    fun invokeSelected() {

        // Page 0 holds no list item; later pages map to the list shifted by one
        val selectedId = if (viewModel.currentPage != 0) {

            // Page 3 reads list index 2; a null from the lookup or a missing identity yields null.
            ListUtils.getOrNull(
                viewModel.currentPage - 1,
                listFlow.value
            )
                ?.identity
                ?.id

        } else {

            null
        }

        val identity = selectedId?.let {
            ImageIdentity(it)
        }

        // The callback is read from its state at call time, so the latest assigned lambda runs.
        onSelected.value.invoke(identity)
    }
}
