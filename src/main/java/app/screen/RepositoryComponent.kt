package app.screen

import analytics.Analytics
import android.content.Context
import app.flags.FeatureFlagClient
import app.caldaza.work.CaldaZaRepository
import app.caldaza.work.InProgressVideoCanceller
import app.caldaza.work.VideoGenerationRepository
import app.caldaza.work.VideoGenerationWorkObserverV2
import app.grok.support.GrpcRetryPolicy
import app.imageedit.ImageEditCache
import app.imageedit.ImageEditRepository
import app.media.GrokMediaPostDataSource
import app.media.MediaPostNetworkSource
import app.startup.AppComponent
import app.videodownload.VideoDownloader
import app.videodownload.VideoRepository
import app.videodownload.ServiceFactory
import app.voice.VoiceModule
import caldaza.InputStore
import clients.MediaClientProvider
import clock.Clock2
import credentials.CredentialRepository
import com.squareup.wire.GrpcClient
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import di.ValueHolder
import environment.GrokEnvironment
import imagine.config.ImagineProviderFactory
import imagine.config.baseUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.like.LikeRepository
import media.like.SessionStore
import mediaitem.MediaItemConfig
import mediaitem.UserId
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import okhttp3.Protocol
import p0.AuthCredentials
import p0.LoadedState
import remote.MediaLikeDependenciesHolder
import state.serializer.EnvironmentSource
import workmanager.WorkSessionHolder

/**
 * The repositories and services that outlive a screen, read by ScreenComponent. Built once per
 * app graph. Each binding starts as a delegate and is bound by the module that owns the
 * repository ([DelegateFactory.setDelegate]); the scope is the app's scope.
 */
class RepositoryComponent(val appComponent: AppComponent) {
    val coroutineScope: Provider<Any> = ValueHolder(appComponent.applicationScope)
    val ageGatingRepository = DelegateFactory<Any>()
    val audioEventHandler = DelegateFactory<Any>()
    val authInitialisationUseCase = DelegateFactory<Any>()
    val authService = DelegateFactory<Any>()
    val backdropRepository = DelegateFactory<Any>()
    val booleanPreferenceDataStore = DelegateFactory<Any>()
    val briveVelRepository = DelegateFactory<Any>()
    val cameraPermissionControllerProvider = DelegateFactory<Any>()
    val chatController = DelegateFactory<Any>()
    val conversationControllerProvider = DelegateFactory<Any>()
    val customizationRepository = DelegateFactory<Any>()
    val fcmRegistrationHandler = DelegateFactory<Any>()
    val filesRepository = DelegateFactory<Any>()
    val generatedVideoDownloader = DelegateFactory<Any>()
    val grokCustomizationStateHolder = DelegateFactory<Any>()
    val grokMfaDateFormatter = DelegateFactory<Any>()
    val grokRepo = DelegateFactory<Any>()
    val grokSettings = DelegateFactory<Any>()
    val grokVoiceConversationEvents = DelegateFactory<Any>()
    val grpcService = DelegateFactory<Any>()
    val historyDateFormatter = DelegateFactory<Any>()
    val historyEvents = DelegateFactory<Any>()
    val historyRepository = DelegateFactory<Any>()
    val imageCacheService = DelegateFactory<Any>()
    val imageEditRepository = DelegateFactory<Any>()
    val imageGenWebSocketConnectionRegistry = DelegateFactory<Any>()
    val imageGenerationRepository = DelegateFactory<Any>()
    val imageUploadRepository = DelegateFactory<Any>()
    val imageUploadRepositoryV2 = DelegateFactory<Any>()
    val imagineLoggingHelper = DelegateFactory<Any>()
    val imagineMediaNetworkServiceV2 = DelegateFactory<Any>()
    val inProgressMediaRepository = DelegateFactory<Any>()
    val inProgressMediaRepositoryV2 = DelegateFactory<Any>()
    val inputController = DelegateFactory<Any>()
    val intPreferenceDataStore = DelegateFactory<Any>()
    val localPhotosPager = DelegateFactory<Any>()
    val localPhotosPermissionHelper = DelegateFactory<Any>()
    val loggingHelperV2 = DelegateFactory<Any>()
    val mainVideoMuteStateManager = DelegateFactory<Any>()
    val mediaControllerProvider = DelegateFactory<Any>()
    val mediaDataStore = DelegateFactory<Any>()
    val mediaDownloader = DelegateFactory<Any>()
    val mediaLikeRepository = DelegateFactory<Any>()
    val mediaLikeRepositoryV2 = DelegateFactory<Any>()
    val mediaNetworkService = DelegateFactory<Any>()
    val mediaSourceFactory = DelegateFactory<Any>()
    val modelSelectorController = DelegateFactory<Any>()
    val networkController = DelegateFactory<Any>()
    val pdfOpener = DelegateFactory<Any>()
    val pinnedConversationControllerProvider = DelegateFactory<Any>()
    val playbackController = DelegateFactory<Any>()
    val publicFeedProvider = DelegateFactory<Any>()
    val recentlyDeletedControllerProvider = DelegateFactory<Any>()
    val satisfactionStore = DelegateFactory<Any>()
    val sessionCookieStorage = DelegateFactory<Any>()
    val sharedLinksController = DelegateFactory<Any>()
    val sharedSocketManager = DelegateFactory<Any>()
    val startupNotificationPermissionHandler = DelegateFactory<Any>()
    val tasksFeatures = DelegateFactory<Any>()
    val tasksRepository = DelegateFactory<Any>()
    val templatesRepository = DelegateFactory<Any>()
    val tutorialSystemController = DelegateFactory<Any>()
    val typeaheadRepo = DelegateFactory<Any>()
    val userId = DelegateFactory<Any>()
    val userProfileRepository = DelegateFactory<Any>()
    val videoGenerationRepository = DelegateFactory<Any>()
    val videoGenerationRepositoryV2 = DelegateFactory<Any>()
    val voiceController = DelegateFactory<Any>()

    init {
        // The gRPC client of the environment in force when it is first built (the client kind of the provider).
        // Over a cleartext (http) base URL, gRPC speaks HTTP/2 without TLS negotiation (prior knowledge).
        val grpcHttpClient = Provider<Any> {
            val baseUrl = (appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value.config.baseUrl
            if (baseUrl.startsWith("http:")) OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build() else OkHttpClient()
        }
        grpcService.setDelegatedProvider(
            DoubleCheck.provider(ImagineProviderFactory(grpcHttpClient, appComponent.grokEnvironment, 5))
        )
        // The media-post services over that client, and the media containers known on the device.
        mediaNetworkService.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { MediaPostNetworkSource(appComponent.grokAnalytics.get() as Analytics, Dispatchers.IO, GrpcRetryPolicy(), MediaClientProvider(grpcService.get() as GrpcClient)) }))
        imagineMediaNetworkServiceV2.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { GrokMediaPostDataSource(appComponent.grokAnalytics.get() as Analytics, Dispatchers.IO, GrpcRetryPolicy(), MediaClientProvider(grpcService.get() as GrpcClient)) }))
        // The media containers; one the lightbox asks for is fetched from the v2 media-post service.
        mediaDataStore.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { ImageRequestQueue(imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource) }))
        // Image edits run in a chat on the graph's gRPC client; the repository keeps each image's edit state.
        imageEditRepository.setDelegatedProvider(DoubleCheck.provider(Provider<Any> {
            val analytics = appComponent.grokAnalytics.get() as Analytics
            val sender = app.media.ImageEditRepository(appComponent.applicationScope, MediaClientProvider(grpcService.get() as GrpcClient), analytics, GrpcRetryPolicy(), Dispatchers.IO)
            ImageEditRepository(appComponent.applicationScope, ImageEditCache(sender), analytics)
        }))
        // Generated videos download in their service; no auth header provider is bound.
        // ServiceFactory's kind 1 builds it: the context, the video repository, the (empty) set of auth header providers.
        generatedVideoDownloader.setDelegatedProvider(DoubleCheck.provider(ServiceFactory(cf.b_2(appComponent.context.get() as Context), dagger.internal.Factory<Any> { VideoRepository() }, cf.d_2<Any>(emptyList(), emptyList<Any>()))))
        // Likes of the second media graph: the v2 media-post service over the media containers known on the device.
        mediaLikeRepositoryV2.setDelegatedProvider(DoubleCheck.provider(Provider<Any> {
            val api = imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val store = mediaDataStore.get() as ImageRequestQueue
            LikeRepository(appComponent.applicationScope, api, store, Dispatchers.Default, SessionStore(),
                MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ api }, { store })))
        }))
        // Video generation queues its worker for the signed-in user (nobody signed in: no repository yet).
        videoGenerationRepository.setDelegatedProvider(object : Provider<Any> {
            private var cached: Pair<Any, Any>? = null
            @Synchronized override fun get(): Any {
                val credentials = ((appComponent.credentialsRepository.get() as CredentialRepository).state.value as? LoadedState)?.credentials
                val userId = (credentials as? AuthCredentials)?.userId ?: error("no signed-in user")
                cached?.let { if (it.first == userId) return it.second }
                val holder = WorkSessionHolder(appComponent.context.get() as Context)
                val store = mediaDataStore.get() as ImageRequestQueue
                val inputs = appComponent.inputStoreProvider.get() as InputStore
                val canceller = InProgressVideoCanceller(holder, store, CaldaZaRepository(grpcService.get() as GrpcClient, Dispatchers.IO))
                val observer = VideoGenerationWorkObserverV2(holder, store, inputs, canceller, Clock2(), appComponent.applicationScope, Dispatchers.Default)
                val likes = mediaLikeRepositoryV2.get() as LikeRepository
                return VideoGenerationRepository(holder, MediaItemConfig(UserId(userId), "media"), inputs, observer, canceller, likes).also { cached = userId to it }
            }
        })
        // The voice session reads the app's environment as it changes.
        val grokEnvironment = (appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state
        val environment = EnvironmentSource(grokEnvironment.value)
        appComponent.applicationScope.launch { grokEnvironment.collect(environment::update) }
        VoiceModule.bind(
            this,
            VoiceModule.controller(
                appComponent.context.get() as Context,
                appComponent.applicationScope,
                grpcService.get() as GrpcClient,
                appComponent.featureConfigRepository.get() as FeatureFlagClient,
                environment,
                appComponent.grokAnalytics.get() as Analytics,
                appComponent.permissionChecker.get() as permissions.PermissionChecker,
            ),
        )
        // The settings screens' repositories.
        app.settings.SettingsBindings.bind(this)
        // The imagine feed's image generation: the listen socket, the image cache and the generation repository.
        app.imagegen.ImageGenerationModule.bind(this)
        // The imagine feed's public posts.
        publicfeed.PublicFeedBindings.bind(this)
        // The history's repository, date formatter and list controllers.
        history.HistoryBindings.bind(this)
        // The drawer's tasks page's and the chat backdrop's repositories.
        PagesBindings.bind(this)
        // The imagine settings, the upload of picked images, the feed's templates and the device's photos.
        imagine.ImagineBindings.bind(this)
        // The profile follows the stored credentials; its edits go to the auth service on the graph's gRPC client.
        (userProfileRepository.get() as profile.UserProfileRepository).connect(
            appComponent.credentialsRepository.get() as p0.CredentialsRepository,
            userprofile.data.UserProfileService(
                { (grpcService.get() as GrpcClient).create(auth_frontend.AuthFrontendClient::class) }, emptyMap(), "UserProfileRepository",
            ),
            appComponent.applicationScope,
        )
        // The media library's likes (first media graph): the same like repository as the second graph's, so a
        // like made in the feed or the lightbox shows in the library.
        mediaLikeRepository.setDelegatedProvider(mediaLikeRepositoryV2)
        // The second media graph's video generation (the media action handler's video start): the same repository.
        videoGenerationRepositoryV2.setDelegatedProvider(videoGenerationRepository)
        // The satisfaction prompt's sessions and answers, kept across runs.
        satisfactionStore.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { satisfaction.SatisfactionStore(appComponent.context.get() as Context) }))
        // The age status that gated media actions and the conversation's prompts check: read from the user's profile.
        ageGatingRepository.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { app.store.ProfileAgeStore(appComponent.credentialsRepository.get() as p0.CredentialsRepository, appComponent.applicationScope) }))
        // The conversation's model picker: one for the graph, so a choice outlives its page.
        modelSelectorController.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { app.modelselector.ModelSelector() }))
    }
}
