package home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.effects.FeedbackActionAdapter
import app.feedback.FeedbackSheets
import app.imagefeed.ImagineFeedComponent
import app.media.model.FreeTextFeedbackTarget
import app.sheet.FeedbackSheetState
import imagegen.ui.FeedEvent
import imagegen.ui.ImageGenScreenState

/**
 * The report's feedback sheet over the imagine page, while the media action handler has one open for an image
 * ([ImageGenScreenState.feedbackSheetState]): the words written on it go through [FeedbackActionAdapter] as the
 * image's feedback (an action of the image, which the component hands to the media action handler), and the sheet
 * closes; closing it clears it.
 */
@Composable
internal fun ImagineReportSheet(component: ImagineFeedComponent, state: ImageGenScreenState, modifier: Modifier) {
    val sheet = state.feedbackSheetState ?: return
    val text = remember(sheet) { FeedbackSheetState() }
    val close = { component.updateState { it.copy(feedbackSheetState = null) } }
    val submit = remember(sheet) { FeedbackActionAdapter({ component.onEvent(it as FeedEvent) }, sheet, 0) }
    FeedbackSheets.feedbackSheet(text, modifier.fillMaxWidth(), stringResource(R.string.media_report),
        { words: Any? -> close(); submit(FreeTextFeedbackTarget(words.toString(), "report_issue")) }, { close() },
        currentComposer, 0)
}
