/*
 * Scrolls the pager to the page number held in the state, read when save runs, suspending during
 * the animated scroll.
 */
package app.video.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

class ValueSaver(

    private val viewModel: PagerState,

    private val valueFlow: State<Int>
) {

    suspend fun save() {

        val currentValue = valueFlow.value

        val intValue = currentValue.toInt()

        viewModel.animateScrollToPage(
            intValue
        )
    }
}
