/*
 * Starts an animated pager scroll to the first state's value whenever it exceeds the second
 * state's value.
 */
package app.video.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThresholdLauncher(

    private val scope: CoroutineScope,

    private val firstFlow: State<Int>,

    private val secondFlow: State<Int>,

    private val viewModel: PagerState
) {

    fun check() {

        val firstValue = firstFlow.value.toInt()

        val secondValue = secondFlow.value.toInt()
        if (firstValue > secondValue) {

            // The saver holds the State itself, so the page is read again when the coroutine runs
            // rather than taken from firstValue.
            val saver = ValueSaver(
                viewModel,
                firstFlow
            )

            scope.launch {
                saver.save()
            }
        }
    }
}
