package app.imagefeed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.R
import app.effects.FeedbackLambda
import app.feedback.FeedbackSheets
import app.grok.media.FeedbackType
import app.grok.media.SubmitFeedback2
import app.media.model.FreeTextFeedbackTarget
import app.sheet.FeedbackSheetState
import feedback.SubmitFeedback
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.grok.media.GrokMediaContainer
import coil3.compose.AsyncImage
import theme.ThemeContent

/**
 * The lightbox of the root stack over [content]'s [LightboxComponent]: the post's image with its
 * prompt once the post is loaded, else a loading line. The lightbox's own screen (SessionState's single
 * media view in image.ui) is still left out, so this shows the component's state in plain composables.
 */
@Composable
fun LightboxScreen(content: ThemeContent, modifier: Modifier = Modifier) {
    val component = content.component as LightboxComponent
    val state by component.stateValue.collectAsState()
    val post = (state.mediaContainer.dataOrNull() as? GrokMediaContainer)?.imagePost
    Box(modifier, contentAlignment = Alignment.Center) {
        if (post == null) {
            Text("Loading…")
        } else {
            Column(Modifier.fillMaxSize()) {
                AsyncImage(post.image.url, post.prompt, Modifier.weight(1f).fillMaxWidth(), contentScale = ContentScale.Fit)
                Text(post.prompt.orEmpty(), Modifier.padding(16.dp))
            }
        }
        state.selectedVideoPost?.let { LightboxVideoOptions(it, component, Modifier.align(Alignment.TopEnd)) }
        (state.feedbackSheetState as? FeedbackType)?.let { sheet -> ReportSheet(component, sheet, Modifier.align(Alignment.BottomCenter)) }
    }
}

/**
 * The report's feedback sheet over the lightbox (the media action handler opened it for [sheet]): the words that the
 * user writes are submitted through [FeedbackLambda] kind 1, and the lightbox sends them as its feedback on the post
 * ([SubmitFeedback2]); closing the sheet clears it.
 */
@Composable
private fun ReportSheet(component: LightboxComponent, sheet: FeedbackType, modifier: Modifier) {
    val text = remember(sheet) { FeedbackSheetState() }
    val submit = remember(sheet) {
        FeedbackLambda({ event ->
            component.setLoadError(true, null)
            (event as? SubmitFeedback)?.let { component.openLightbox(SubmitFeedback2(it.target)) }
        }, sheet, 1)
    }
    FeedbackSheets.feedbackSheet(text, modifier.fillMaxWidth(), stringResource(R.string.media_report),
        { words: Any? -> submit(FreeTextFeedbackTarget(words.toString(), "report_issue")) }, { component.setLoadError(true, null) },
        currentComposer, 0)
}
