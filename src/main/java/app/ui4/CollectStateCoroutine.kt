/*
 * Collects chatViewModel.x with a WorkInfoHandler built from the other arguments and the constant
 * 2, so each emitted value goes to that handler; the call suspends for as long as the collection
 * runs.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.display.DisplayOptions
import app.picker.PhotoPickerLauncher
import app.caldaza.work.WorkInfoHandler
import app.lambdas2.h4_2

internal suspend fun collectStateCoroutine(
    chatViewModel: app.flow.A0_2,
    fontSize: h4_2,
    context: Context,
    chatBot: PhotoPickerLauncher,
    fontSize1: DisplayOptions,
    collectAllowed: MutableState<Boolean>,
    allIgnoredTypes: MutableState<Boolean>,
) {
    chatViewModel.x.collect(
        WorkInfoHandler(
            fontSize,
            context,
            chatBot,
            fontSize1,
            collectAllowed,
            allIgnoredTypes,
            2
        )
    )
}
