/*
 * Builds an ImagineFeedComponent with inline collaborators that do nothing or return fixed values,
 * then checks what startTextToVideo sends and where it navigates. The only collaborator that
 * shapes the outcome is the VideoRequests object. It appends each prompt and count to sent and
 * returns the result passed to feed, while navigation appends each output to outputs. With a
 * success, the component emits one OpenMedia for the returned video; with a failure, it emits
 * nothing.
 */
package app.imagefeed

import analytics.Analytics
import app.content.ImageWithPrompt
import app.content.MainFeed
import app.content.OpenMedia
import app.grok.media.ActionRequirementState
import app.grok.media.FeatureConfig
import app.grok.media.ImageFeedState
import app.grok.media.InProgressMediaState
import app.grok.media.MediaShareState
import app.grok.media.PhotoPickerState
import app.media.FeedListener
import app.prompt.PromptTemplates
import app.verification.AgeVerificationStatus
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import imagegen.ui.ImageGenScreenState
import imagegen.ui.MediaGenInputConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import permissions.PermissionState
import purchase.NoPurchase
import purchase.PurchaseStateSource
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/** A text-to-video prompt sent from the feed opens the new video; a failed start opens nothing. */
@RunWith(RobolectricTestRunner::class)
class ImagineFeedComponentTest {
    /**
     * One screen state is shared by every component the test builds. Its values only need to let
     * the component be built: over-age verification, a video length of 6, and no media, banner or
     * sheet showing.
     */
    private val state = ImageGenScreenState(
        imageFeedState = ImageFeedState(), mainMedia = null, latestLikedImageUrls = emptyList(),
        config = FeatureConfig(), displaySingleMedia = false, showCloseAll = false, isImageRateLimitBannerVisible = false,
        actionRequirementState = ActionRequirementState(), tempInputBarType = null, editingPromptFeedGroupId = null,
        imageEditState = null, imageEditInFocus = null, templates = PromptTemplates(),
        ageVerificationStatus = AgeVerificationStatus.OVER_AGE, mediaGenInputConfig = MediaGenInputConfig(),
        permissionState = PermissionState(), mediaShareState = MediaShareState(),
        inProgressMediaState = InProgressMediaState(), feedbackSheetState = null,
        shouldShowImageUploadTooltip = false, promptToPopulate = null, selectedVideoLength = 6,
        photoPickerState = PhotoPickerState(),
    )

    /**
     * Each call builds a new component. That gives each outcome its own outputs list, while sent
     * is handed in by the test and can collect across calls.
     */
    private fun feed(result: ApiResult<Pair<String, String>, Throwable>, sent: MutableList<Pair<String, Int>>, outputs: MutableList<Any>) =
        ImagineFeedComponent(
            componentContext = DefaultComponentContext(LifecycleRegistry()),
            initialState = state,
            feedSource = MainFeed,
            navigator = object : ImagineFeedComponent.Preferences {
                // Every key reads back as the caller's default and writes are dropped, so no
                // stored preference changes what the component does.
                override suspend fun getBoolean(key: String, default: Boolean) = default
                override suspend fun putBoolean(key: String, value: Boolean) {}
            },
            analytics = Analytics(),
            promptController = object : ImagineFeedComponent.PromptController {
                override suspend fun submitEdit(editPrompt: String, imageId: String) {}
                override suspend fun submitImagePrompt(prompt: String) {}
                // Empty flows mean no generated sections, errors or edit states ever reach the
                // component.
                override val generatedSections = kotlinx.coroutines.flow.emptyFlow<List<app.grok.media.FeedSection>>()
                override val generationErrors = kotlinx.coroutines.flow.emptyFlow<app.grok.media.ImageErrorUpdate>()
                override fun editState(imageUrl: String) = kotlinx.coroutines.flow.emptyFlow<app.grok.media.ImageEditState>()
            },
            // The feed's server is not there: its load fails.
            feed = CoroutineScope(Dispatchers.Unconfined).let { scope ->
                val posts = app.media.GrokMediaPostDataSource(Analytics(), Dispatchers.IO, app.grok.support.GrpcRetryPolicy(),
                    clients.MediaClientProvider(com.squareup.wire.GrpcClient.Builder().baseUrl("http://localhost:9").client(okhttp3.OkHttpClient()).build()))
                val store = mediastore.ImageRequestQueue()
                // The paging source asks for pages of 20 posts. The paging source and the
                // MediaPostRepository share one ImageRequestQueue.
                imagefeed.ImageFeedController(feed.PublicFeedRepository(app.media.MediaPagingSource(posts, 20, store), scope, Dispatchers.IO),
                    feed.MediaPostRepository { store }, scope)
            },
            mediaLoader = { _, _ -> },
            rateLimiter = object : ImagineFeedComponent.VideoRequests {
                override suspend fun deleteVideo(imageUrl: String, videoId: String): ApiResult<Unit, Throwable> = ApiSuccess(Unit)
                // The prompt and count are recorded before the result is returned, so a request
                // shows in sent even when its result is a failure.
                override suspend fun startTextToVideo(prompt: String, count: Int, aspectRatio: Int): ApiResult<Pair<String, String>, Throwable> {
                    sent += prompt to count
                    return result
                }
                override suspend fun startImageVideo(imageId: String, mode: app.content.ModeBase, length: Int): ApiResult<Unit, Throwable> = ApiSuccess(Unit)
            },
            imageLoader = Channel(Channel.UNLIMITED),
            settingsStore = { _, _ -> },
            navigation = { outputs += it },
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
            uploadManager = object : ImagineFeedComponent.UploadManager {
                // The upload count is a flow that stays at 0.
                override val dataSource = ImagineFeedComponent.UploadCountSource { MutableStateFlow(0) }
            },
            imageStore = object : PurchaseStateSource {
                // The purchase state stays NoPurchase.
                override val state = MutableStateFlow(NoPurchase)
            },
            callbacks = object : ImagineFeedComponent.Callbacks {
                override fun onDismiss() {}
                override fun onNavigate(output: Any) {}
            },
            mediaActions = object : media.FeedActionHandler {
                override val events = kotlinx.coroutines.flow.emptyFlow<app.media.actions.MediaActionEvent>()
                override val requirementState = kotlinx.coroutines.flow.emptyFlow<ActionRequirementState>()
                override val editedImage = MutableStateFlow<ImageWithPrompt?>(null)
                // Actions are accepted and ignored, and editedImage stays null.
                override fun runAction(action: Any, imageWithPrompt: ImageWithPrompt, anchor: app.grok.media.ItemAnchor?) {}
            },
        )

    @Test
    fun textToVideoOpensTheNewVideoOnlyWhenItStarted() {
        val sent = mutableListOf<Pair<String, Int>>()
        val outputs = mutableListOf<Any>()
        // The assertions below follow the call with no wait. This works because both scopes given
        // to the component use Dispatchers.Unconfined and the VideoRequests methods return without
        // suspending. With the pair ("post-1", "video-7"), the expected OpenMedia uses "video-7"
        // for both FeedListener arguments together with the prompt.
        feed(ApiSuccess("post-1" to "video-7"), sent, outputs).startTextToVideo("a red kite over the sea", 2)
        assertEquals(listOf("a red kite over the sea" to 2), sent)
        assertEquals(listOf<Any>(OpenMedia(ImageWithPrompt(FeedListener("video-7", "video-7"), "a red kite over the sea"))), outputs)

        val failedOutputs = mutableListOf<Any>()
        // The failed start still appends ("a storm", 1) to sent, but only failedOutputs is checked
        // here, and it must stay empty.
        feed(ApiFailure(IllegalStateException("rate limited")), sent, failedOutputs).startTextToVideo("a storm", 1)
        assertEquals(emptyList<Any>(), failedOutputs)
    }
}
