package home

import ai.x.grok.GrokApplication
import analytics.Analytics
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import app.R
import video.option.ActionDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.backgesture.renderContainer
import app.backgesture.renderPromptLabel
import app.caldaza.work.VideoGenerationRepository
import app.camera2.CameraPermissionViewModel
import app.chat.ChatStore
import app.chat.ConversationStoreFactory
import app.chat3.ChatContentLambda
import app.chat3.ChatInputAnimatedContent
import app.chat4.MarkdownRichText
import app.chatcomponent.ChatComponentDependencies
import app.chatcomponent.ChatComponentFactory
import app.composer.ChatInputState
import app.content.MainFeed
import app.content.PostId
import app.conversation.Args
import app.flow.mapState
import app.conversation.ChatItemWrapper
import app.conversation.ContentComposable
import app.conversation.ConversationCallbacks
import app.conversation.ConversationEventMarker
import app.conversation.ConversationViewModel2
import app.conversation.GrokConversationComponent
import app.conversation.OnClickPrompt
import app.conversation.PaddedContentComposable
import app.coroutines.LaunchHelper
import app.draw.ChipRowHost
import app.feed.FeedComposables
import app.grok.media.ActionRequirementState
import app.grok.media.FeatureConfig
import app.grok.media.ImageFeedState
import app.grok.media.InProgressMediaState
import app.grok.media.MediaShareState
import app.grok.media.PhotoPickerState
import app.imageedit.ImageEditRepository
import app.imagefeed.ImagineFeedComponent
import app.input.InputRegistry
import app.media.DeleteMediaPostFlow
import app.media.GrokMediaPostDataSource
import app.lightbox.LightboxMode
import app.modelselector.ModelSelector
import app.navigator.ChatNavigator
import app.network.NetworkRepository
import app.preferences.PreferenceStore
import app.prompt.PromptTemplates
import app.search.SearchDataSource
import app.verification.AgeVerificationStatus
import app.video.VideoStore
import app.voice.VoiceModule
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.squareup.wire.GrpcClient
import conversation.ConversationComponentFactory
import dev.chrisbanes.haze.HazeState
import feedui.ImageFeedComponentFactory
import feedui.LargeComponentParams
import grok_api.ChatClient
import holders.DependencyHolder
import imagegen.ui.FeedEvent
import imagegen.ui.ImageGenScreenState
import imagegen.ui.MediaGenInputConfig
import app.ui.nav.NavRouteContent
import imagine.ImagineUiUtils
import inputmode.DefaultInputMode
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import permissions.PermissionState
import purchase.NoPurchase
import purchase.PurchaseState
import purchase.PurchaseStateSource
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess
import theme.AppScope

/**
 * Builds the two pages of the home pager over the screen graph's values in [holder]: the
 * conversation screen (from the conversation factory's params) and the image feed (from the image
 * feed factory's params), each over the repositories that the graph binds for it.
 * The feed's navigation outputs (one media item opened) go to [openMedia], the root's opener; the
 * conversation's menu goes to [openMenu] (the history drawer).
 */
class HomePages(
    private val holder: DependencyHolder,
    private val openMedia: (Any?) -> Unit = {},
    private val openMenu: () -> Unit = {},
) {
    private val conversationParams = ((holder.first as cf.b_2<*>).a as ConversationComponentFactory).params as LargeComponentParams
    private val feedParams = ((holder.second as cf.b_2<*>).a as ImageFeedComponentFactory).params

    /** The home pager that shows the pages, once built: the imagine feed, dismissed, selects its conversation page. */
    internal var home: HomeComponent? = null

    private fun <T> value(provider: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return (provider as Provider<*>).get() as T
    }

    fun create(page: DefaultHomeComponent.Page, componentContext: ComponentContext): HomeComponent.Child = when (page) {
        DefaultHomeComponent.Page.Conversation -> conversation(componentContext).let { ConversationPage(it, joins(it, componentContext).gate) }
            .also { it.backdrop = backdrop(componentContext, it) }
        DefaultHomeComponent.Page.Imagine -> ImaginePage(imagine(componentContext))
    }

    private fun conversation(componentContext: ComponentContext): ConversationViewModel2 {
        val appContext: Context = value(conversationParams.fourteenth)
        val voiceFactory = (conversationParams.fifteenth as cf.b_2<*>).a as voice.VoiceComponentFactory
        return ConversationViewModel2(
            componentContext = componentContext,
            args = Args(null, null, null, startVoiceMode = false, shareRequested = false, rid = null),
            callbacks = Screens(openMenu) { url -> openAnswerLink(activity(), appContext, url) },
            modelSelectorController = Provider { value<ModelSelector>(conversationParams.first) },
            videoStore = VideoStore(),
            chatController = Provider { ChatStore() },
            inputController = Provider { ChatInputState() },
            searchDataSource = SearchDataSource(),
            conversationStoreFactory = ConversationStoreFactory((((appContext.applicationContext as GrokApplication).repositoryComponent.grpcService.get()) as GrpcClient).create(ChatClient::class)),
            featureFlagClient = app.services.FeatureFlagClient { key -> grpc().create(grok_api.ConfigClient::class).GetConfig().execute(grok_api.GetConfigRequest(key)).values },
            analytics = app.services.Analytics(),
            credentialsRepository = value(conversationParams.ninth),
            navigator = ChatNavigator(),
            cameraPermissionControllerProvider = Provider { CameraPermissionViewModel(appContext) },
            registry = InputRegistry(),
            context = value<CoroutineContext>(conversationParams.thirteenth),
            appContext = appContext,
            voiceComponentFactory = VoiceModule.componentFactory(value(voiceFactory.params.first), componentContext.coroutineScope()),
            chatComponentFactory = ChatComponentFactory(
                ChatComponentDependencies(Provider { null }, Provider { null }, Provider { null }, Provider { value(conversationParams.thirteenth) })
            ),
            networkRepository = NetworkRepository(appContext),
            tracker = LaunchHelper(),
            voiceConversationEvents = value<common.EventBus>(conversationParams.eighteenth).events,
        )
    }

    /** The conversation's joins to the graph ([ConversationJoins]): its age gate, share sheet, model choice and bar state. */
    private fun joins(page: ConversationViewModel2, componentContext: ComponentContext) = ConversationJoins(
        page, componentContext.coroutineScope(), value(conversationParams.second), { grpc().create(ChatClient::class) }, ::activity,
        value(conversationParams.fourteenth),
    )

    /** The graph's gRPC client. */
    private fun grpc(): GrpcClient =
        (value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.grpcService.get() as GrpcClient

    /** The Activity that shows the home screen (the home share's chooser hands it out). */
    private fun activity(): android.app.Activity? =
        value<Any?>(((holder.fourth as cf.b_2<*>).a as homeshare.HomeShareComponentFactory).dependencies.third) as? android.app.Activity

    /** The chat backdrop of [page] from the graph's backdrop factory: a chosen suggestion is asked there, a story opens on the root. */
    private fun backdrop(componentContext: ComponentContext, page: ConversationPage) = app.search.chatBackdrop(
        (conversationParams.fifth as cf.b_2<*>).a as chatbackdrop.ChatBackdropComponentFactory, componentContext,
        value(conversationParams.fourteenth), page::send, openMedia)

    private fun imagine(componentContext: ComponentContext): ImagineFeedComponent {
        val preferences = PreferenceStore(value<Context>(conversationParams.fourteenth))
        lateinit var feed: ImagineFeedComponent
        val rows = ImagineRows(feedParams)
        return ImagineFeedComponent(
            componentContext = componentContext,
            initialState = ImageGenScreenState(
                imageFeedState = ImageFeedState(), mainMedia = null, latestLikedImageUrls = emptyList(),
                config = FeatureConfig(), displaySingleMedia = false, showCloseAll = false, isImageRateLimitBannerVisible = false,
                actionRequirementState = ActionRequirementState(), tempInputBarType = null, editingPromptFeedGroupId = null,
                imageEditState = null, imageEditInFocus = null, templates = PromptTemplates(),
                ageVerificationStatus = AgeVerificationStatus.OVER_AGE, mediaGenInputConfig = MediaGenInputConfig(),
                permissionState = PermissionState(), mediaShareState = MediaShareState(),
                inProgressMediaState = InProgressMediaState(), feedbackSheetState = null,
                shouldShowImageUploadTooltip = false, promptToPopulate = null, selectedVideoLength = 6,
                photoPickerState = PhotoPickerState(),
            ),
            feedSource = MainFeed,
            navigator = object : ImagineFeedComponent.Preferences {
                override suspend fun getBoolean(key: String, default: Boolean) = preferences.observeBoolean(key, default).first()
                override suspend fun putBoolean(key: String, value: Boolean) = preferences.putBoolean(key, value)
            },
            analytics = value<Analytics>(feedParams.analytics),
            promptController = object : ImagineFeedComponent.PromptController {
                // The main image's edit runs in the graph's image edit repository, keyed by the image's url.
                override suspend fun submitEdit(editPrompt: String, imageId: String) {
                    val image = feed.state.value.mainMedia?.imageWithPrompt?.image?.takeIf { it.id == imageId } ?: return
                    ((value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.imageEditRepository.get() as ImageEditRepository).submitEdit(image.url, editPrompt)
                }
                override fun editState(imageUrl: String) =
                    ((value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.imageEditRepository.get() as ImageEditRepository).state(imageUrl)
                // Image prompts run in the graph's image generation repository: over the listen socket, into its sections.
                private val generation by lazy {
                    (value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.imageGenerationRepository.get() as app.imagegen.ImageGenerationRepository
                }
                override suspend fun submitImagePrompt(prompt: String) = generation.generate(prompt)
                override val generatedSections get() = generation.sections
                override val generationErrors get() = generation.errors
            },
            feed = value<imagine.ImageFeedControllerFactoryImpl>(feedParams.imageFeedControllerFactory).create(componentContext.coroutineScope()),
            mediaLoader = rows,
            rateLimiter = object : ImagineFeedComponent.VideoRequests {
                // The video's post is deleted on the graph's media-post service.
                override suspend fun deleteVideo(imageUrl: String, videoId: String): ApiResult<Unit, Throwable> {
                    val posts = (value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
                    return when (val deleted = coroutineScope { DeleteMediaPostFlow(posts, PostId(videoId)).invoke(this) }) {
                        is ApiSuccess -> ApiSuccess(Unit)
                        is ApiFailure -> ApiFailure(deleted.error)
                    }
                }
                // The graph's video repository starts the generation (none while nobody is signed in); its success ends with the new post's id.
                override suspend fun startTextToVideo(prompt: String, count: Int, aspectRatio: Int): ApiResult<Pair<String, String>, Throwable> {
                    val videos = runCatching { (value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.videoGenerationRepository.get() as VideoGenerationRepository }
                        .getOrElse { return ApiFailure(it) }
                    return when (val started = videos.startGeneration(prompt, LightboxMode.Feed, count)) {
                        is ApiSuccess -> ApiSuccess(prompt to started.value.value)
                        is ApiFailure -> ApiFailure(started.error ?: IllegalStateException("video generation failed"))
                    }
                }
                // A video of an image post starts in the graph's video repository, as the media action handler's does.
                override suspend fun startImageVideo(imageId: String, mode: app.content.ModeBase, length: Int): ApiResult<Unit, Throwable> =
                    runCatching { (value<Context>(conversationParams.fourteenth).applicationContext as GrokApplication).repositoryComponent.videoGenerationRepository.get() as VideoGenerationRepository }
                        .mapCatching { it.startGeneration(app.content.MediaPostId(imageId), mode, LightboxMode.Feed, length) }
                        .fold({ ApiSuccess(Unit) }, { ApiFailure(it) })
            },
            imageLoader = Channel(Channel.UNLIMITED),
            settingsStore = ImaginePromptStore(value(conversationParams.fourteenth)),
            navigation = { output -> openMedia(output) },
            coroutineScope = componentContext.coroutineScope(),
            uploadManager = rows,
            imageStore = object : PurchaseStateSource {
                override val state = MutableStateFlow<PurchaseState>(NoPurchase)
            },
            callbacks = ImagineCallbacks({ home?.onChildSelected(it) }, openMedia),
            mediaActions = feedParams.actionHandler as media.FeedActionHandler,
        ).also { feed = it; rows.start(it) }
    }

    /** The home pager opens the history drawer from the conversation's menu ([openMenu]), and an answer's links ([openLink]). */
    private class Screens(private val openMenu: () -> Unit, private val openLink: (String) -> Unit = {}) : ConversationCallbacks {
        override fun navigate(screen: app.screens.Screen) {}
        override fun dismiss() {}
        override fun openLink(url: String) = openLink.invoke(url)
        override fun openMenu() = openMenu.invoke()
        override fun dismissOverlay() {}
        override fun photosCallback(selection: screens.ChatPhotoSelection) {}
        override fun imageUrlCallback(imageUrl: String) {}
        override fun redirectCallback(source: screens.RedirectSource) {}
    }
}

/**
 * The conversation page: the conversation's padded toolbar over [component], its rows (the prompts as
 * card labels, the answers as rich text, redrawn as they stream; a tapped link opens through the
 * callbacks) and the prompt input that sends through the age gate [gate] (its sheets drawn over the
 * page), or cancels the answer while one streams.
 */
class ConversationPage(val component: ConversationViewModel2, private val gate: ConversationGate? = null) : HomeComponent.Child, app.ui.nav.FocusLambda, GrokConversationComponent, ContentComposable {
    /** The chat backdrop (search suggestions and highlights), shown while the conversation is empty. */
    var backdrop: app.search.SearchComponent? = null

    /** The prompt being typed: what the input field shows and the backdrop's typeahead is given. */
    private val typed = mutableStateOf("")

    /** Sends [prompt] through the age gate (the input's send and the backdrop's suggestions); the field and the typeahead empty. */
    fun send(prompt: String) {
        gate?.send(prompt, component.state.value.attachments) ?: onEvent(OnClickPrompt(prompt))
        type("")
    }

    /** [text] is the prompt being typed, in the field and for the typeahead. */
    private fun type(text: String) {
        typed.value = text
        backdrop?.searchSuggestionsComponent?.onQueryChanged(text)
    }

    override val state: kotlinx.coroutines.flow.StateFlow<app.conversation.ConversationState> get() = component.state

    override fun onEvent(event: ConversationEventMarker) = component.handleEvent(event)

    /** The conversation's state as the home screen reads it: whether an answer is being processed. */
    private val pageState by lazy { component.state.mapState(component.coroutineScope()) { e0.h_2(it.isProcessing) } }

    override fun p(): kotlinx.coroutines.flow.StateFlow<e0.j> = pageState

    override val modelSelector get() = component.modelSelectorState

    override fun onModelSelectorEvent(event: app.modelselector.ModelSelectorEvent) = component.handleModelSelectorEvent(event)

    @Composable
    override fun Content(scope: AppScope) {
        val content by component.chatComponent.conversationState.collectAsState()
        val status by component.chatComponent.mutableState.collectAsState()
        // The voice button starts voice mode; while its session runs, the voice panel
        // (the navigation content's voice route) covers the conversation.
        val voice = component.navigationComponent
        val session by voice.session.state.collectAsState()
        val voiceRoute = remember(component) { NavRouteContent(4, component, VoiceFeed) }
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                PaddedContentComposable(PaddingValues(), this@ConversationPage, remember { HazeState() }, this@ConversationPage, PaddingValues())
                // While the conversation is empty, the backdrop has the room of the rows (there are none).
                val shown = backdrop?.takeIf { content.messages.isEmpty() }
                if (shown != null) app.search.SearchBackdrop(shown, Modifier.weight(1f))
                else ConversationRows(component, gate, Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp))
                AttachmentBar(component)
                val editing = gate?.component?.stateFlow?.collectAsState()?.value
                PromptInput(typed.value, onVoice = { voice.start() }, responding = status.isResponding, onCancel = { onEvent(app.conversation.OnCancelRequest) },
                    editing = editing, onTextChange = ::type, onSend = ::send)
            }
            if (session.active) {
                voiceRoute(null)
            }
            gate?.let { AgeGateSheets(it) }
        }
    }

    /** The feed state that the voice panel is drawn over: the conversation has none of its own. */
    private object VoiceFeed : app.brivevel.FeedState
}

/**
 * The field shows [text]; the typed prompt goes to [onSend] from the send button or the keyboard's send action (which
 * empties the field). While the field is empty the voice button stands in the send button's place and calls [onVoice]; while an
 * answer is [responding], the cancel button does, and calls [onCancel]. A prompt taken for [editing] fills the field.
 * Each change of the text goes to [onTextChange] (the field's text and the chat backdrop's typeahead).
 */
@Composable
private fun PromptInput(text: String, onVoice: () -> Unit = {}, responding: Boolean = false, onCancel: () -> Unit = {}, editing: app.conversation.ComposerState? = null, onTextChange: (String) -> Unit = {}, onSend: (String) -> Unit) {
    val edited = editing?.proposal
    androidx.compose.runtime.LaunchedEffect(edited) { if (edited != null) onTextChange(editing?.query.orEmpty()) }
    val send = {
        if (text.isNotBlank()) onSend(text)
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.weight(1f),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { send() }),
        )
        AnimatedContent(responding to text.isNotBlank()) { state ->
            ChatInputAnimatedContent(onCancel, true, onVoice, text.isNotBlank(), send).invoke(this, state, currentComposer, 0)
        }
    }
}

/**
 * The imagine page: the image feed's scaffold ([scaffold.UiUtils.MainScaffold]) over [component]: the feed with
 * its gallery button, and under it the prompt label and the prompt input bar.
 */
internal class ImaginePage(val component: ImagineFeedComponent) : HomeComponent.Child, app.ui.nav.ImageUploadConfig {
    @Composable
    override fun Content(scope: AppScope) {
        scaffold.UiUtils.MainScaffold(0, component, Modifier.fillMaxSize(), null, PaddingValues(), ImagineFeed, currentComposer)
    }

    /** The feed state that the imagine page's scaffold is drawn over: the page has none of its own. */
    private object ImagineFeed : app.brivevel.FeedState
}

/** The imagine page's feed ([ImagineFeedScreen]) in [modifier], with the feed's options (the gallery button) at its top end. */
@Composable
internal fun ImagineFeedBody(state: ImageGenScreenState, component: ImagineFeedComponent, modifier: Modifier) {
    Box(modifier) {
        ImagineFeedScreen(ImagineFeedScope, state, component)
        app.backanim.ContentLauncher.ImageGenOptions(state, { component.onEvent(it as FeedEvent) }, currentComposer, 0)
        ImagineGenerationError(component, Modifier.align(Alignment.BottomCenter))
        ImagineReportSheet(component, state, Modifier.align(Alignment.BottomCenter))
        ImagineRateLimitBanner(component, state, Modifier.align(Alignment.TopCenter))
        ImagineUploadButton(component, state, Modifier.align(Alignment.BottomStart))
        app.photopicker.ui.ImaginePhotoPicker(component, state.photoPickerState.isVisible)
    }
}

/** The scope that the imagine page's feed is drawn in. */
private object ImagineFeedScope : AppScope

/** The imagine page's gallery button, at the top end of its box: it sends GalleryOpened, and the root opens the media library of liked media. */
@Composable
internal fun ImagineGalleryButton(onEvent: (Any?) -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        IconButton(onClick = { ActionDispatcher(onEvent, 18).invoke() }) {
            Icon(Icons.Filled.Favorite, contentDescription = stringResource(R.string.imagine_gallery))
        }
    }
}

/** The imagine page's prompt label and prompt input bar over [state]; the bar's events go to [onEvent]. */
@Composable
internal fun ImaginePromptPanel(state: ImageGenScreenState, onEvent: (Any?) -> Unit) {
    Column {
        renderContainer(1) { renderPromptLabel(DefaultInputMode, isActive = false) }
        ImagineUiUtils.ImagineInputBar(null, state.config, null, state.inProgressMediaState, state.pendingInputAction, null, true,
            state.permissionState, state.mainMedia, state.uploadCount, state.photoPickerState, onEvent, Modifier,
            state.promptToPopulate?.text, currentComposer, 0, 0)
    }
}

/**
 * The imagine page's feed, drawn by the image feed's prompt screen ([renderImagineFeed]): the
 * feed's sections with pull to refresh, and above them the gallery row of the local photos (while
 * the gallery-in-feed flag is on) and the templates row (while templates are on and there are
 * some). A tapped photo is picked as the prompt's image, the gallery row's action opens the in-app photo picker, a
 * tapped template fills the prompt bar,
 * the feed's other events go to [component]: a pull to refresh reloads its feed, the reports of visible entries
 * and the grid's end page it. The grid's end scrolls clear of the upload button over the feed's bottom.
 */
@Composable
private fun ImagineFeedScreen(scope: AppScope, state: ImageGenScreenState, component: ImagineFeedComponent) {
    val loadState = when (val content = state.imageFeedState.content) {
        is loadstate.Loaded -> loading.Loaded(content.value)
        is loadstate.Failed -> loading.Failed(content.error)
        is loadstate.Loading -> loading.Loading()
        loadstate.NotLoaded -> loading.Empty
    }
    val templates = state.templates.asList()
    val onEvent: (Any?) -> Unit = { event ->
        when (event) {
            app.feed.ImagineFeedEvent.LoadMore -> component.onEvent(imagegen.ui.LoadMoreRequested)
            app.feed.ImagineFeedEvent.Refresh -> component.feed.refresh()
            is app.feed.ImagineFeedEvent.ItemVisible -> component.feed.onItemVisible(event.index)
            is FeedEvent -> component.onEvent(event)
            is gallery.GalleryEvent.PhotoClicked -> (event.photo as? app.grok.media.GalleryPhoto)?.let {
                component.onEvent(imagegen.ui.OnPhotosPicked(listOf(android.net.Uri.parse(it.mediaId))))
            }
            in templates -> component.updateState { it.copy(promptToPopulate = app.grok.media.PopulatedPrompt(event.toString(), false)) }
        }
    }
    app.feed.renderImagineFeed(
        model.FeedSettings(showGallery = state.config.headerEnabled, showTemplates = state.config.templatesEnabled),
        imagine.ImagineFeedState(loadState, component.feed.refreshing.collectAsState().value), scope, onEvent, state.config, state.photoPickerState,
        permissions.PhotoPermissionState(state.permissionState.photoAccess), templates, state.promptToPopulate, { app.photopicker.ui.openPhotoPicker(component) }, PaddingValues(bottom = 56.dp),
    )
}
