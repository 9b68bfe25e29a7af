/*
 * A suspend job that acts when dismissState reads second true and first false and
 * enableBackGesture is set. It closes dismissController, and then runs the current onBack callback
 * only when backState is an ImageInputBarState.
 */
package app.backgesture

import androidx.compose.runtime.MutableState
import dismiss.DismissController
import imagegen.ui.ImageInputBarState
import imagegen.ui.InputBarAction
import kotlinx.coroutines.CoroutineScope

class BackGestureJob(
    val enableBackGesture: Boolean,
    val dismissController: DismissController,
    val backState: InputBarAction,
    val dismissState: MutableState<Pair<Boolean, Boolean?>>,
    val onBack: MutableState<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (dismissState.value.second == true && !dismissState.value.first && enableBackGesture) {
            dismissController.close()
            // Inside this branch, close always runs before the callback.
            if (backState is ImageInputBarState) {
                onBack.value.invoke()
            }
        }
    }
}
