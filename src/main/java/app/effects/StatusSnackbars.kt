package app.effects

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.R
import app.grok.media.GenerationError
import app.grok.media.VideoEffect
import app.ui5.UiHelpers
import R0.D4_2

/**
 * The status snackbars of the media screens' effect collectors, in the argument orders that they
 * call them in; each hands on to [UiHelpers.showStatusSnackbar], which shows the message of a
 * generation error's status and runs [onAction] when its action is pressed.
 */
suspend fun UiHelpers.Companion.showStatusSnackbar(
    status: GenerationError,
    snackbarHost: SnackbarHostState,
    context: Context,
    onAction: Function0<*>,
) {
    // As in UiHelpers: only an error that carries a status (D4_2) has a message.
    if (status !is D4_2) {
        throw NoWhenBranchMatchedException()
    }
    showStatusSnackbar(status, context, snackbarHost, onAction)
}

/** Shows the message of the generation error [status]; see [UiHelpers.showStatusSnackbar]. */
suspend fun UiHelpers.Companion.showStatusMessage(
    status: GenerationError,
    context: Context,
    snackbarHost: SnackbarHostState,
    onAction: Function0<*>,
) {
    showStatusSnackbar(status, snackbarHost, context, onAction)
}

/**
 * Shows the status of a video effect: an effect that is a generation error gets that error's
 * message; any other effect (a video generation that was asked for) says that it is on its way,
 * and its action runs [onAction].
 */
suspend fun UiHelpers.Companion.showStatusMessage(
    effect: VideoEffect,
    context: Context,
    snackbarHost: SnackbarHostState,
    onAction: Function0<*>,
) {
    if (effect is GenerationError) {
        showStatusMessage(effect as GenerationError, context, snackbarHost, onAction)
        return
    }
    val result = snackbarHost.showSnackbar(
        context.getString(R.string.video_status_message),
        context.getString(R.string.video_status_action),
    )
    // As with the error snackbars, the action runs only when it was pressed.
    if (result == SnackbarResult.ActionPerformed) {
        onAction.invoke()
    }
}
