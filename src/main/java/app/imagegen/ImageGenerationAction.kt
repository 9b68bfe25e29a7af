/*
 * Bundles several unrelated callbacks into one zero-argument function object. Five untyped slots
 * and a case number are stored at construction, and invoke() casts the slots to whatever types the
 * chosen case needs, so a wrong value only fails with ClassCastException when invoked. Case 0
 * starts an image entry in the feed, case 1 cancels jobs and drops a session, case 3 builds
 * formatted text state, and the fallback submits a prompt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imagegen

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsEvent
import app.backgesture.ImagineTextFieldState
import app.focus.FocusHandle
import app.format.TextFormatter
import app.grok.media.FeedEntry
import app.grok.media.MediaType
import app.grok.media.PromptSubmission
import app.images.GeneratedImage
import app.input.DefaultKeyboardController
import app.input.KeyboardController
import app.model.SessionInfo
import app.picker.PhotoPickerLauncher
import app.registry.SessionRegistry
import app.session.SessionHolder
import app.textfield.TextValue
import app.textinput.clearInput
import app.tracking.trackEvent
import io.intercom.android.sdk.m5.conversation.utils.audio.a
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import v4.FormatConfig
import v4.TextParser

class ImageGenerationAction(
    private val source: Any?,
    private val jobId: Any?,
    private val requestId: Any?,
    private val imageId: Any?,
    private val payload: Any?,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val repository = source as ImageGenerationRepository
            val jobId = jobId as String
            trackEvent(
                repository.analytics,
                AnalyticsEvent.IMAGE_FEED_IMAGE_GENERATION_STARTED,
                "job_id" to jobId,
                "request_id" to requestId as String,
                "image_id" to imageId as String
            )
            // The new entry starts at zero progress with empty prompt and revised prompt and
            // moderated set to false.
            FeedEntry(
                image = payload as GeneratedImage,
                progress = 0.0f,
                prompt = "",
                revisedPrompt = "",
                jobId = jobId,
                moderated = false
            )
        }
        // Each of the three held jobs is cancelled only if its ref is set; the session id removed
        // from the registry is read from the holder's current value, which must be a SessionInfo.
        1 -> {
            (source as Ref.ObjectRef<Job?>).element?.cancel(null)
            (jobId as Ref.ObjectRef<Job?>).element?.cancel(null)
            (requestId as Ref.ObjectRef<Job?>).element?.cancel(null)
            val sessionId = ((payload as SessionHolder).current as SessionInfo).id
            (imageId as SessionRegistry).sessions.remove(sessionId)
            Unit
        }
        2 -> a(
            source as Context,
            jobId as Activity,
            requestId as Function0<Unit>,
            imageId as PhotoPickerLauncher,
            payload as MutableState<*>
        )
        3 -> {
            val textState = payload as MutableState<TextValue>
            // Empty text skips parsing and yields a state holding an empty string; otherwise the
            // text is parsed with the config code and locale, then formatted with the same locale.
            val formatted = if (textState.value.content.text.length > 0) {
                val text = textState.value.content.text
                val config = requestId as FormatConfig
                val parser = jobId as TextParser
                val code = config.code
                val locale = imageId as Locale
                val parsed = parser.parse(text, code, locale)
                (source as TextFormatter).format(parsed, locale)
            } else {
                ""
            }
            mutableStateOf(formatted)
        }
        else -> {
            // Every caseId other than 0 to 3 lands here; a null controller skips hiding, while a
            // non-null one must be a DefaultKeyboardController.
            val keyboard = source as KeyboardController?
            if (keyboard != null) {
                (keyboard as DefaultKeyboardController).hide()
            }
            val inputState = (requestId as ImagineTextFieldState).textFieldState
            // The submission copies the snapshot text before clearInput runs, so the callback
            // still receives what was typed.
            val submission = PromptSubmission(inputState.snapshot().text.toString(), imageId as MediaType)
            (jobId as (PromptSubmission) -> Any?).invoke(submission)
            clearInput(inputState)
            (payload as FocusHandle).clearFocus()
            Unit
        }
    }
}
