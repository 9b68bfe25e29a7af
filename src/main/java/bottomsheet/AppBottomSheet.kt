package bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.feedback.FeedbackSheets
import app.grok.media.PermissionResult
import app.media.model.FreeTextFeedbackTarget
import app.sheet.FeedbackSheetState

/**
 * The lightbox's report sheet at the bottom of the screen (the feedback sheet of app.feedback): the words that the user
 * sends go to [onSelect] as the report's feedback; closing it answers the sheet's request as refused ([onDismiss]).
 */
@Composable
fun AppBottomSheet(onDismiss: (Any) -> Unit, onSelect: (Any?) -> Unit) {
    val text = remember { FeedbackSheetState() }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        FeedbackSheets.feedbackSheet(
            text, Modifier.fillMaxWidth(), stringResource(R.string.media_report),
            { words: Any? -> onSelect(FreeTextFeedbackTarget(words.toString(), "report_issue")) },
            { onDismiss(PermissionResult(false, null)) },
            currentComposer, 0,
        )
    }
}
