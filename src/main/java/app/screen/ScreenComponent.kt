/*
 * Assembles the dependency graph for one screen, from services supplied by the application and
 * repository components plus the host, activity owner and permission requester handed in for this
 * screen. Leaf services are grouped into parameter holders and passed to feature factories. Those
 * factories then feed larger factories: per-screen child helpers, the ChildFactory, RootParams and
 * finally rootComponentFactory. Two media stacks are built side by side. The first-generation one
 * is centred on actionHandler and imageFeedComponentFactory, the V2 one on mediaActionHandlerV2
 * and imageFeedComponentV2Factory, and both reach the ChildFactory and the home factory.
 * Properties initialise top to bottom, so each one must stay below every property its initializer
 * reads.
 */
package app.screen

import activity.ActivityOwner
import activity.PermissionRequester
import backdrop.BackdropSuggestionsFactory
import banners.ErrorBannerComponentFactory
import banners.PromptBannerComponentFactory
import bindings.FactoryBinding
import bundles.ParamBundle
import chat.ChatComponentFactory
import chatbackdrop.ChatBackdropComponentFactory
import children.ChildFactory
import components.ComponentParams
import components.ContextArgs
import components.CustomizationPreviewFactory
import components.GrokCustomizationComponentFactory
import components.ProviderEntry
import controllers.ControllerBinding
import controllers.RecentlyDeletedComponentFactory
import conversation.ConversationComponentFactory
import debug.DebugSettingsComponentFactory
import deps.DependencySet
import drawer.HistoryDrawerComponentFactory
import extras.ConversationExtrasFactory
import feed.RepositoryProvider
import feedui.ImageFeedComponentFactory
import feedui.ImageFeedComponentParams
import feedui.ImageFeedComponentV2Factory
import feedui.LargeComponentParams
import feedui.MediaLibraryComponentFactory
import feedui.MediaLibraryComponentFactoryV2
import feedui.SinglePostComponentFactory
import feedui.SinglePostComponentParams
import files.FilesComponentFactory
import history.DelegateParams
import history.HistoryControllerFactory
import history.HistoryListFactory
import history.TripleParams
import historyui.HistoryComponentFactory
import holders.DependencyHolder
import home.HomeComponentFactory
import homehistory.HomeAndHistoryComponentFactory
import homeshare.HomeShareComponentFactory
import host.ScreenHost
import imagefeed.ImageFeedControllerFactory
import imagefeed.ImageFeedControllerV2Factory
import imagine.ImageFeedControllerFactoryImpl
import imagine.ImagineConfigController
import java.util.Collections
import library.MainMediaRepositoryFactory
import licensemodule.LicensesEntry
import licensesui.LicensesComponentFactory
import login.LoginComponentFactory
import mainui.MainComponentFactory
import media.AgeGateChecker
import media.MediaActionHandler
import media.MediaActionHandlerV2
import mediapager.MediaPagerComponentFactory
import observers.ObserverSetProvider
import panels.DataControlsComponentFactory
import panels.PanelParams
import params.ParamHolder
import profile.ProfileComponentFactory
import providers.IndexedProvider
import providers.KeyedProvider
import publicfeed.PublicFeedDataSourceFactory
import publicfeed.PublicFeedParams
import root.RootComponentDelegateFactory
import rootparams.RootParams
import satisfaction.SatisfactionPromptController
import scopes.ScopeProvider
import settings.RootSettingsComponentFactory
import settings.RootSettingsParams
import settingsui.SettingsComponentFactory
import shared.FeatureDependencies
import shared.LocalPhotosController
import shared.SearchSuggestionsComponentFactory
import shared.ShareChooserProvider
import sharedlinks.SharedLinksComponentFactory
import standby.StandbyComponentFactory
import standbymodule.StandbyEntry
import supergrok.SuperGrokComponentFactory
import taskactions.TaskActionsComponentFactory
import taskinfo.TaskInfoComponentFactory
import taskoverlay.TaskOverlayComponentFactory
import tasks.TasksDelegateComponentFactory
import taskslist.TasksComponentFactory
import voice.VoiceComponentFactory
import wrappers.FactoryWrapper
import wrappers.PagerComponentFactory
import app.navigation.RootComponentFactory as LightboxComponentFactory
import imagefeed.imagefeedDependencies

/**
 * Only appComponent and repositoryComponent are kept as properties. host, activityOwner and
 * permissionRequester are plain constructor parameters, visible only to the initializers below.
 * activityOwner and permissionRequester are read once, by the wrappers at the top, and host is
 * read only by satisfactionObserver. Any new member that needs one of them later must go through
 * those wrappers or store the parameter.
 */
class ScreenComponent(
    val appComponent: AppComponent,
    val repositoryComponent: RepositoryComponent,
    host: ScreenHost,
    activityOwner: ActivityOwner,
    permissionRequester: PermissionRequester,
) {
    /**
     * A single wrapper of activityOwner is made here and read by both shareChooser and
     * satisfactionObserver, so both receive the same wrapped object.
     */
    val activityOwnerProvider = cf.b_2.a(activityOwner)

    /**
     * This must stay above grokShareChooser, homeComponentFactory and the files factory inside
     * homeAndHistoryChildHelper, which all read it. A Kotlin property declared lower down would
     * still be null when an earlier initializer reads it.
     */
    val shareChooser = cf.a.c(IndexedProvider(activityOwnerProvider, 21, false))

    /**
     * This layers the media downloader over the plain shareChooser. The result goes to the media
     * pager parameters and to both media action handlers. Home sharing and the files factory keep
     * the plain shareChooser instead.
     */
    val grokShareChooser = run {
        val downloader = repositoryComponent.mediaDownloader
        cf.a.c(ShareChooserProvider(downloader, shareChooser, 1))
    }

    /**
     * One wrapper of permissionRequester is passed to the media pager, task actions, chat, voice,
     * main component and RootParams, so all of them share the same instance.
     */
    val permissionRequesterProvider = cf.b_2.a(permissionRequester)

    /**
     * The pager component factory is wrapped three times in turn: by FactoryWrapper, then
     * PagerComponentFactory, then an IndexedProvider. The outermost result is the first argument
     * of ChildFactory.
     */
    val mediaPagerChildHelper = run {
        val params = ComponentParams(
            appComponent.mainContext,
            repositoryComponent.mediaDownloader,
            appComponent.grokAnalytics,
            grokShareChooser,
            permissionRequesterProvider,
        )
        val pagerComponentFactory = cf.b_2.a(MediaPagerComponentFactory(params))
        val wrapper = FactoryWrapper(pagerComponentFactory)
        val pagerFactory = cf.b_2.a(PagerComponentFactory(wrapper))
        cf.a.c(IndexedProvider(pagerFactory, 15, false))
    }

    /**
     * This scope is built from mainContext and shared by the media repositories, both age gate
     * checkers, both action handlers, the V1 image feed parameters, the single post parameters and
     * the satisfaction prompt. localPhotosController and publicFeedRepositoryV2 take
     * repositoryComponent.coroutineScope instead, so work launched there is not on this scope.
     */
    val coroutineScope = cf.a.c(ScopeProvider(appComponent.mainContext, 3))

    /**
     * The RepositoryProvider built over the V1 video generation and like repositories becomes the
     * last entry of the DependencySet. The controller factory is bound to mainContext through
     * FactoryBinding before ImageFeedControllerFactoryImpl wraps it. Only
     * imageFeedComponentFactory consumes the result.
     */
    val imageFeedControllerFactory = run {
        val mediaRepository = cf.a.c(
            RepositoryProvider(
                coroutineScope,
                repositoryComponent.videoGenerationRepository,
                repositoryComponent.mediaLikeRepository,
            )
        )
        val dependencies = DependencySet(
            repositoryComponent.publicFeedProvider,
            repositoryComponent.sharedSocketManager,
            repositoryComponent.imageCacheService,
            appComponent.grokAnalytics,
            appComponent.computationContext,
            repositoryComponent.networkController,
            mediaRepository,
        )
        val controllerFactory = cf.b_2.a(ImageFeedControllerFactory(dependencies))
        val binding = FactoryBinding(controllerFactory, appComponent.mainContext)
        cf.b_2.a(ImageFeedControllerFactoryImpl(binding))
    }

    /**
     * A single instance is handed to the V1 action handler, both image feed parameter sets, both
     * media libraries and the single post parameters, so every one of them holds the same
     * controller object.
     */
    val imagineConfigController = ImagineConfigController(
        appComponent.featureConfigRepository,
        repositoryComponent.intPreferenceDataStore,
        0,
    )

    /**
     * The AgeGateChecker created here belongs only to this handler. mediaActionHandlerV2 builds a
     * separate checker whose trailing argument is 0 rather than 1. This handler is wired only to
     * the V1 repositories (video generation, like, imagine logging) and is read by the V1 image
     * feed parameters and the V1 media library.
     */
    val actionHandler = run {
        val ageGateChecker = AgeGateChecker(
            repositoryComponent.ageGatingRepository,
            appComponent.permissionChecker,
            coroutineScope,
            1,
        )
        MediaActionHandler(
            repositoryComponent.mediaDownloader,
            repositoryComponent.generatedVideoDownloader,
            grokShareChooser,
            repositoryComponent.videoGenerationRepository,
            repositoryComponent.mediaLikeRepository,
            repositoryComponent.playbackController,
            repositoryComponent.imagineLoggingHelper,
            ageGateChecker,
            repositoryComponent.mediaNetworkService,
            imagineConfigController,
            coroutineScope,
            appComponent.context,
        )
    }

    /**
     * This combines the V1 video, like and upload repositories with the mute state manager and
     * boolean preferences. Its only consumer is ImageFeedComponentParams, so it must stay above
     * imageFeedComponentFactory.
     */
    val mainMediaRepositoryFactory = run {
        val dependencies = DependencySet(
            repositoryComponent.videoGenerationRepository,
            repositoryComponent.mediaLikeRepository,
            repositoryComponent.imageUploadRepository,
            repositoryComponent.mediaNetworkService,
            repositoryComponent.mainVideoMuteStateManager,
            repositoryComponent.booleanPreferenceDataStore,
            appComponent.computationContext,
        )
        cf.b_2.a(MainMediaRepositoryFactory(dependencies))
    }

    /**
     * The IndexedProvider here wraps appComponent.context directly and takes no third argument.
     * The one instance is shared by the V1 image feed parameters and the V2 LargeComponentParams.
     */
    val localPhotosController = run {
        val contextProvider = IndexedProvider(appComponent.context, 18)
        LocalPhotosController(
            repositoryComponent.coroutineScope,
            repositoryComponent.localPhotosPager,
            contextProvider,
            appComponent.grokAnalytics,
        )
    }

    /**
     * This initializer reads imageFeedControllerFactory, imagineConfigController, actionHandler,
     * mainMediaRepositoryFactory and localPhotosController, so all five must be declared above it.
     * The factory produced here is read twice: by imageFeedChildHelper and as holder.second of the
     * home factory.
     */
    val imageFeedComponentFactory = run {
        val params = ImageFeedComponentParams(
            imageFeedControllerFactory,
            imagineConfigController,
            repositoryComponent.imageGenWebSocketConnectionRegistry,
            actionHandler,
            mainMediaRepositoryFactory,
            localPhotosController,
            repositoryComponent.templatesRepository,
            repositoryComponent.publicFeedProvider,
            repositoryComponent.mediaLikeRepository,
            appComponent.grokAnalytics,
            repositoryComponent.ageGatingRepository,
            repositoryComponent.videoGenerationRepository,
            appComponent.credentialsRepository,
            repositoryComponent.booleanPreferenceDataStore,
            repositoryComponent.intPreferenceDataStore,
            repositoryComponent.imagineLoggingHelper,
            repositoryComponent.imageEditRepository,
            repositoryComponent.localPhotosPermissionHelper,
            repositoryComponent.imageUploadRepository,
            coroutineScope,
            repositoryComponent.tutorialSystemController,
            repositoryComponent.inProgressMediaRepository,
            repositoryComponent.audioEventHandler,
        )
        cf.b_2.a(ImageFeedComponentFactory(params))
    }

    /**
     * This is the child helper for the V1 image feed and the second argument of ChildFactory.
     */
    val imageFeedChildHelper = cf.a.c(IndexedProvider(imageFeedComponentFactory, 11, false))

    /**
     * This mirrors actionHandler for the V2 stack. It takes the V2 video generation, like and
     * network repositories, mediaDataStore and loggingHelperV2, plus its own AgeGateChecker.
     * ageGatingRepository also reaches the handler directly, besides going through the checker.
     * The V2 media library, the V2 image feed and the single post screen all read this handler.
     */
    val mediaActionHandlerV2 = run {
        val ageGateChecker = AgeGateChecker(
            repositoryComponent.ageGatingRepository,
            appComponent.permissionChecker,
            coroutineScope,
            0,
        )
        MediaActionHandlerV2(
            repositoryComponent.mediaDownloader,
            repositoryComponent.generatedVideoDownloader,
            grokShareChooser,
            repositoryComponent.videoGenerationRepositoryV2,
            repositoryComponent.mediaLikeRepositoryV2,
            repositoryComponent.playbackController,
            repositoryComponent.imagineMediaNetworkServiceV2,
            repositoryComponent.mediaDataStore,
            ageGateChecker,
            repositoryComponent.ageGatingRepository,
            repositoryComponent.loggingHelperV2,
            appComponent.grokAnalytics,
            coroutineScope,
            appComponent.context,
        )
    }

    /**
     * Unlike the V1 library below, this DependencySet carries mediaDataStore and no mainContext.
     * Its order matters because DependencySet is filled positionally.
     */
    val mediaLibraryChildHelperV2 = run {
        val dependencies = DependencySet(
            repositoryComponent.mediaLikeRepositoryV2,
            repositoryComponent.mediaDataStore,
            repositoryComponent.videoGenerationRepositoryV2,
            mediaActionHandlerV2,
            imagineConfigController,
            appComponent.grokAnalytics,
            repositoryComponent.loggingHelperV2,
        )
        val componentFactory = cf.b_2.a(MediaLibraryComponentFactoryV2(dependencies))
        cf.a.c(IndexedProvider(componentFactory, 13, false))
    }

    /**
     * Nine numbered slots of a fresh DependencyHolder are set before the factory is built. The
     * chat factory gets its own holder, so values set here never leak into it.
     */
    val superGrokChildHelper = run {
        val holder = DependencyHolder()
        holder.first = appComponent.context
        holder.second = appComponent.mainContext
        holder.third = appComponent.ioContext
        holder.fourth = repositoryComponent.grpcService
        holder.fifth = repositoryComponent.authService
        holder.sixth = appComponent.credentialsRepository
        holder.seventh = appComponent.grokAnalytics
        holder.eighth = repositoryComponent.authInitialisationUseCase
        holder.ninth = appComponent.featureConfigRepository
        val componentFactory = cf.b_2.a(SuperGrokComponentFactory(holder))
        cf.a.c(IndexedProvider(componentFactory, 17, false))
    }

    /**
     * The standby component factory is built without arguments. Only the resulting child helper is
     * kept, as the fifth ChildFactory argument.
     */
    val standbyChildHelper = run {
        StandbyEntry(29)
        val componentFactory = cf.b_2.a(StandbyComponentFactory())
        cf.a.c(IndexedProvider(componentFactory, 16, false))
    }

    /**
     * This is the V1 counterpart of mediaLibraryChildHelperV2. It relies on actionHandler and the
     * V1 repositories and ends its DependencySet with mainContext. It is the sixth ChildFactory
     * argument.
     */
    val mediaLibraryChildHelper = run {
        val dependencies = DependencySet(
            repositoryComponent.mediaLikeRepository,
            repositoryComponent.videoGenerationRepository,
            actionHandler,
            imagineConfigController,
            appComponent.grokAnalytics,
            repositoryComponent.imagineLoggingHelper,
            appComponent.mainContext,
        )
        val componentFactory = cf.b_2.a(MediaLibraryComponentFactory(dependencies))
        cf.a.c(IndexedProvider(componentFactory, 14, false))
    }

    /**
     * The only reader is the chat backdrop holder, as its fourth slot, so this must stay above
     * chatBackdropComponentFactory.
     */
    val searchSuggestionsComponentFactory = run {
        val dependencies = FeatureDependencies(
            appComponent.mainContext,
            repositoryComponent.typeaheadRepo,
            appComponent.featureConfigRepository,
            appComponent.grokAnalytics,
        )
        cf.b_2.a(SearchSuggestionsComponentFactory(dependencies))
    }

    /**
     * Backdrop suggestions are built from the backdrop repository with TripleParams. They are then
     * combined in a ParamHolder with the auth service, credentials and search suggestions factory,
     * and that holder feeds the chat backdrop factory. Slots are assigned by name, so the order of
     * assignment does not change which value lands in which slot.
     */
    val chatBackdropComponentFactory = run {
        val params = TripleParams(
            repositoryComponent.backdropRepository,
            appComponent.grokAnalytics,
            appComponent.mainContext,
            4,
        )
        val suggestionsFactory = cf.b_2.a(BackdropSuggestionsFactory(params))
        val holder = ParamHolder(0)
        holder.third = appComponent.mainContext
        holder.first = repositoryComponent.authService
        holder.second = appComponent.credentialsRepository
        holder.fourth = searchSuggestionsComponentFactory
        holder.fifth = suggestionsFactory
        cf.b_2.a(ChatBackdropComponentFactory(holder))
    }

    /**
     * The info factory reads tasksRepository on mainContext. Its only use is as the first half of
     * taskOverlayDelegateFactory.
     */
    val infoComponentFactory = run {
        val args = ContextArgs(repositoryComponent.tasksRepository, appComponent.mainContext, 2)
        cf.b_2.a(TaskInfoComponentFactory(args))
    }

    /**
     * This pairs the task info factory with a task actions factory that also receives the
     * permission requester wrapper. The FactoryBinding itself is passed on as it is, without the
     * wrapping most factories here get.
     */
    val taskOverlayDelegateFactory = run {
        val params = DelegateParams(
            repositoryComponent.tasksRepository,
            permissionRequesterProvider,
            appComponent.mainContext,
        )
        val actionsFactory = cf.b_2.a(TaskActionsComponentFactory(params))
        FactoryBinding(infoComponentFactory, actionsFactory)
    }

    /**
     * The same overlay factory instance is handed to the chat holder and to tasksDelegateFactory,
     * so chat and the tasks drawer share it.
     */
    val taskOverlayComponentFactory = cf.b_2.a(TaskOverlayComponentFactory(taskOverlayDelegateFactory))

    /**
     * taskOverlayComponentFactory and permissionRequesterProvider go into this holder, so both
     * must be declared above it. The pdf opener and media downloader are the same
     * repositoryComponent values that the files factory and pager receive.
     */
    val chatComponentFactory = run {
        val holder = DependencyHolder()
        holder.first = repositoryComponent.chatController
        holder.second = appComponent.grokAnalytics
        holder.third = appComponent.featureConfigRepository
        holder.fourth = appComponent.context
        holder.fifth = appComponent.mainContext
        holder.sixth = taskOverlayComponentFactory
        holder.seventh = repositoryComponent.pdfOpener
        holder.eighth = repositoryComponent.mediaDownloader
        holder.ninth = permissionRequesterProvider
        cf.b_2.a(ChatComponentFactory(holder))
    }

    /**
     * This voice factory is consumed only by the conversation factory's LargeComponentParams.
     */
    val voiceComponentFactory = run {
        val params = ComponentParams(
            repositoryComponent.voiceController,
            repositoryComponent.ageGatingRepository,
            appComponent.credentialsRepository,
            permissionRequesterProvider,
            appComponent.mainContext,
            2,
        )
        cf.b_2.a(VoiceComponentFactory(params))
    }

    /**
     * The conversation factory collects the extras factory built here together with
     * chatBackdropComponentFactory, chatComponentFactory and voiceComponentFactory, so those three
     * must stay above it. LargeComponentParams is positional, with eighteen entries in this call.
     */
    val conversationComponentFactory = run {
        val dependencies = FeatureDependencies(
            repositoryComponent.grokRepo,
            appComponent.credentialsRepository,
            appComponent.featureConfigRepository,
            appComponent.mainContext,
            1,
        )
        val extrasFactory = cf.b_2.a(ConversationExtrasFactory(dependencies))
        val params = LargeComponentParams(
            repositoryComponent.modelSelectorController,
            repositoryComponent.ageGatingRepository,
            repositoryComponent.chatController,
            repositoryComponent.inputController,
            chatBackdropComponentFactory,
            chatComponentFactory,
            appComponent.featureConfigRepository,
            appComponent.grokAnalytics,
            appComponent.credentialsRepository,
            repositoryComponent.historyEvents,
            repositoryComponent.cameraPermissionControllerProvider,
            repositoryComponent.grokCustomizationStateHolder,
            appComponent.mainContext,
            appComponent.context,
            voiceComponentFactory,
            extrasFactory,
            repositoryComponent.tutorialSystemController,
            repositoryComponent.grokVoiceConversationEvents,
        )
        cf.b_2.a(ConversationComponentFactory(params))
    }

    /**
     * A PublicFeedDataSourceFactory over the V2 network service and mediaDataStore is wrapped in a
     * RepositoryProvider that uses repositoryComponent.coroutineScope. This instance is read twice
     * by the V2 image feed: once by its controller factory and once in its parameters.
     */
    val publicFeedRepositoryV2 = run {
        val params = PublicFeedParams(
            repositoryComponent.imagineMediaNetworkServiceV2,
            repositoryComponent.mediaDataStore,
            1,
        )
        val dataSourceFactory = cf.b_2.a(PublicFeedDataSourceFactory(params))
        RepositoryProvider(dataSourceFactory, repositoryComponent.coroutineScope, appComponent.computationContext)
    }

    /**
     * mediaPostRepository is built over this screen's coroutineScope and mediaDataStore. The V2
     * controller factory is tied to mainContext through ControllerBinding, where the V1 feed uses
     * FactoryBinding. publicFeedRepositoryV2, mediaActionHandlerV2 and localPhotosController all
     * feed in, so this must stay below them.
     */
    val imageFeedComponentV2Factory = run {
        val mediaPostRepository = cf.a.c(
            RepositoryProvider(coroutineScope, appComponent.computationContext, repositoryComponent.mediaDataStore)
        )
        val controllerFactory = ImageFeedControllerV2Factory(
            publicFeedRepositoryV2,
            repositoryComponent.sharedSocketManager,
            repositoryComponent.imageCacheService,
            appComponent.grokAnalytics,
            appComponent.computationContext,
            repositoryComponent.networkController,
            repositoryComponent.mediaDataStore,
            mediaPostRepository,
        )
        val controllerBinding = ControllerBinding(controllerFactory, appComponent.mainContext)
        val params = LargeComponentParams(
            repositoryComponent.imageGenWebSocketConnectionRegistry,
            controllerBinding,
            appComponent.grokAnalytics,
            imagineConfigController,
            repositoryComponent.videoGenerationRepositoryV2,
            mediaActionHandlerV2,
            repositoryComponent.mediaDataStore,
            repositoryComponent.imageUploadRepositoryV2,
            repositoryComponent.mediaLikeRepositoryV2,
            repositoryComponent.inProgressMediaRepositoryV2,
            localPhotosController,
            repositoryComponent.localPhotosPermissionHelper,
            repositoryComponent.templatesRepository,
            publicFeedRepositoryV2,
            repositoryComponent.loggingHelperV2,
            repositoryComponent.tutorialSystemController,
            repositoryComponent.booleanPreferenceDataStore,
            coroutineScope,
        )
        cf.b_2.a(ImageFeedComponentV2Factory(params))
    }

    /**
     * The home share factory is built here over the plain shareChooser. The holder then carries
     * the conversation factory and both image feed factories, V1 and V2, so home depends on both
     * media stacks.
     */
    val homeComponentFactory = run {
        val dependencies = FeatureDependencies(
            repositoryComponent.backdropRepository,
            appComponent.grokAnalytics,
            shareChooser,
            appComponent.mainContext,
            2,
        )
        val shareComponentFactory = cf.b_2.a(HomeShareComponentFactory(dependencies))
        val holder = DependencyHolder()
        holder.first = conversationComponentFactory
        holder.second = imageFeedComponentFactory
        holder.third = imageFeedComponentV2Factory
        holder.fourth = shareComponentFactory
        holder.fifth = appComponent.mainContext
        holder.sixth = repositoryComponent.userId
        holder.seventh = repositoryComponent.mediaDownloader
        holder.eighth = appComponent.featureConfigRepository
        holder.ninth = appComponent.grokAnalytics
        cf.b_2.a(HomeComponentFactory(holder))
    }

    /**
     * This is read only by historyComponentFactory, through its PanelParams, so it must stay above
     * it.
     */
    val mainComponentFactory = run {
        val bundle = ParamBundle(
            repositoryComponent.pinnedConversationControllerProvider,
            repositoryComponent.conversationControllerProvider,
            repositoryComponent.mediaControllerProvider,
            repositoryComponent.mediaDownloader,
            appComponent.activeConversationState,
            appComponent.mainContext,
            repositoryComponent.tasksFeatures,
            permissionRequesterProvider,
        )
        cf.b_2.a(MainComponentFactory(bundle))
    }

    /**
     * The history controller factory combines the history repository and date formatter on
     * mainContext. Its only consumer is the history list factory.
     */
    val historyControllerFactory = run {
        val params = TripleParams(
            appComponent.mainContext,
            repositoryComponent.historyRepository,
            repositoryComponent.historyDateFormatter,
            0,
        )
        cf.b_2.a(HistoryControllerFactory(params))
    }

    /**
     * The list factory pairs the history controller factory with activeConversationState.
     * PanelParams then adds credentials, analytics, the tutorial controller and
     * mainComponentFactory, so mainComponentFactory must be declared first.
     */
    val historyComponentFactory = run {
        val params = DelegateParams(
            historyControllerFactory,
            appComponent.activeConversationState,
            appComponent.mainContext,
        )
        val listFactory = cf.b_2.a(HistoryListFactory(params))
        val panelParams = PanelParams(
            appComponent.mainContext,
            appComponent.credentialsRepository,
            appComponent.grokAnalytics,
            repositoryComponent.tutorialSystemController,
            mainComponentFactory,
            listFactory,
        )
        cf.b_2.a(HistoryComponentFactory(panelParams))
    }

    /**
     * The preview factory and the component factory both read customizationRepository. The result
     * is reused in three places: the tenth slot of the root settings parameters, the
     * home-and-history parameters and the satisfaction prompt controller.
     */
    val grokCustomizationComponentFactory = run {
        val args = ContextArgs(repositoryComponent.customizationRepository, appComponent.mainContext, 0)
        val previewFactory = cf.b_2.a(CustomizationPreviewFactory(args))
        val params = ComponentParams(
            appComponent.featureConfigRepository,
            repositoryComponent.customizationRepository,
            repositoryComponent.grokCustomizationStateHolder,
            previewFactory,
            appComponent.mainContext,
            0,
        )
        cf.b_2.a(GrokCustomizationComponentFactory(params))
    }

    /**
     * RootSettingsParams is filled in ten named slots after construction. The last slot depends on
     * grokCustomizationComponentFactory, which must therefore stay above.
     */
    val rootSettingsComponentFactory = run {
        val params = RootSettingsParams()
        params.first = repositoryComponent.authService
        params.second = appComponent.grokAnalytics
        params.third = appComponent.credentialsRepository
        params.fourth = repositoryComponent.userProfileRepository
        params.fifth = repositoryComponent.grokSettings
        params.sixth = appComponent.featureConfigRepository
        params.seventh = appComponent.grokEnvironment
        params.eighth = appComponent.mainContext
        params.ninth = repositoryComponent.booleanPreferenceDataStore
        params.tenth = grokCustomizationComponentFactory
        cf.b_2.a(RootSettingsComponentFactory(params))
    }

    /**
     * This factory is built from PanelParams over the history events, briveVelRepository,
     * credentials, analytics and feature config. It is the second entry of the settings
     * DependencySet.
     */
    val briveVelSettingsComponentFactory = run {
        val params = PanelParams(
            repositoryComponent.historyEvents,
            repositoryComponent.briveVelRepository,
            appComponent.credentialsRepository,
            appComponent.grokAnalytics,
            appComponent.featureConfigRepository,
            appComponent.mainContext,
        )
        cf.b_2.a(DataControlsComponentFactory(params))
    }

    /**
     * The debug settings factory is built from the environment and credentials. It is the third
     * entry of the settings DependencySet.
     */
    val debugSettingsComponentFactory = run {
        val params = TripleParams(
            appComponent.grokEnvironment,
            appComponent.credentialsRepository,
            appComponent.mainContext,
            1,
        )
        cf.b_2.a(DebugSettingsComponentFactory(params))
    }

    /**
     * The licenses component factory takes no arguments. Only the factory is kept.
     */
    val licensesComponentFactory = run {
        LicensesEntry(9)
        cf.b_2.a(LicensesComponentFactory())
    }

    /**
     * The recently deleted controller provider is bound to mainContext. This factory is the fifth
     * settings entry.
     */
    val recentlyDeletedComponentFactory = run {
        val binding = FactoryBinding(repositoryComponent.recentlyDeletedControllerProvider, appComponent.mainContext)
        cf.b_2.a(RecentlyDeletedComponentFactory(binding))
    }

    val sharedLinksComponentFactory = run {
        // This binding takes an extra byte argument of 0 that the recently deleted binding does
        // not.
        val binding = FactoryBinding(repositoryComponent.sharedLinksController, appComponent.mainContext, 0.toByte())
        cf.b_2.a(SharedLinksComponentFactory(binding))
    }

    /**
     * The profile factory is built here. The other six settings factories come from the properties
     * above, which must keep their place before this one. DependencySet is positional, so the
     * order given here is the order SettingsComponentFactory receives.
     */
    val settingsComponentFactory = run {
        val args = ContextArgs(repositoryComponent.userProfileRepository, appComponent.mainContext, 1)
        val profileComponentFactory = cf.b_2.a(ProfileComponentFactory(args))
        val dependencies = DependencySet(
            rootSettingsComponentFactory,
            briveVelSettingsComponentFactory,
            debugSettingsComponentFactory,
            licensesComponentFactory,
            recentlyDeletedComponentFactory,
            sharedLinksComponentFactory,
            profileComponentFactory,
        )
        cf.b_2.a(SettingsComponentFactory(dependencies))
    }

    /**
     * This is a parameter object rather than a factory, and its only reader is the
     * TasksDelegateComponentFactory in the drawer below. Because it includes
     * taskOverlayComponentFactory, it must stay below that property.
     */
    val tasksDelegateFactory = DelegateParams(
        repositoryComponent.tasksRepository,
        appComponent.mainContext,
        taskOverlayComponentFactory,
    )

    /**
     * The tasks factory is built in two steps: TasksDelegateComponentFactory, then FactoryWrapper,
     * then TasksComponentFactory. It is then combined with the history and settings factories plus
     * credentials and analytics in one holder for the drawer.
     */
    val historyDrawerComponentFactory = run {
        val delegateComponentFactory = cf.b_2.a(TasksDelegateComponentFactory(tasksDelegateFactory))
        val wrapper = FactoryWrapper(delegateComponentFactory)
        val tasksComponentFactory = cf.b_2.a(TasksComponentFactory(wrapper))
        val holder = ParamHolder(0)
        holder.third = historyComponentFactory
        holder.fourth = settingsComponentFactory
        holder.fifth = tasksComponentFactory
        holder.first = appComponent.credentialsRepository
        holder.second = appComponent.grokAnalytics
        cf.b_2.a(HistoryDrawerComponentFactory(holder))
    }

    /**
     * The files factory is built here with the plain shareChooser and the pdf opener. PanelParams
     * then joins it with the home, drawer and customization factories. The final IndexedProvider
     * is the seventh ChildFactory argument.
     */
    val homeAndHistoryChildHelper = run {
        val holder = ParamHolder(0)
        holder.third = appComponent.mainContext
        holder.first = repositoryComponent.filesRepository
        holder.second = shareChooser
        holder.fourth = appComponent.grokAnalytics
        holder.fifth = repositoryComponent.pdfOpener
        val filesComponentFactory = cf.b_2.a(FilesComponentFactory(holder))
        val params = PanelParams(
            homeComponentFactory,
            historyDrawerComponentFactory,
            filesComponentFactory,
            grokCustomizationComponentFactory,
            repositoryComponent.tutorialSystemController,
            appComponent.mainContext,
        )
        val componentFactory = cf.b_2.a(HomeAndHistoryComponentFactory(params))
        cf.a.c(IndexedProvider(componentFactory, 9, false))
    }

    /**
     * The login factory gets the auth service, cookie storage, MFA date formatter and environment.
     * Its child helper is the eighth ChildFactory argument.
     */
    val loginChildHelper = run {
        val bundle = ParamBundle(
            repositoryComponent.authService,
            appComponent.credentialsRepository,
            repositoryComponent.sessionCookieStorage,
            appComponent.grokAnalytics,
            appComponent.featureConfigRepository,
            appComponent.grokEnvironment,
            appComponent.mainContext,
            repositoryComponent.grokMfaDateFormatter,
        )
        val componentFactory = cf.b_2.a(LoginComponentFactory(bundle))
        cf.a.c(IndexedProvider(componentFactory, 12, false))
    }

    /**
     * The single post screen draws only on V2 services and mediaActionHandlerV2, plus the V1-named
     * imageEditRepository. Its child helper is the ninth ChildFactory argument.
     */
    val grokImagineSinglePostChildHelper = run {
        val params = SinglePostComponentParams(
            repositoryComponent.mediaDataStore,
            mediaActionHandlerV2,
            imagineConfigController,
            repositoryComponent.booleanPreferenceDataStore,
            repositoryComponent.videoGenerationRepositoryV2,
            repositoryComponent.imageUploadRepositoryV2,
            repositoryComponent.imageEditRepository,
            coroutineScope,
            appComponent.context,
            appComponent.grokAnalytics,
            repositoryComponent.audioEventHandler,
            repositoryComponent.loggingHelperV2,
        )
        val componentFactory = cf.b_2.a(SinglePostComponentFactory(params))
        cf.a.c(IndexedProvider(componentFactory, 8, false))
    }

    /**
     * Ten helpers are passed by position, so when adding or moving one, keep the order this
     * constructor expects. The V2 image feed helper is the only one created inside this block, and
     * its IndexedProvider gets no third argument.
     */
    val childFactory = run {
        val imageFeedV2ChildHelper = cf.a.c(IndexedProvider(imageFeedComponentV2Factory, 10))
        ChildFactory(
            mediaPagerChildHelper,
            imageFeedChildHelper,
            mediaLibraryChildHelperV2,
            superGrokChildHelper,
            standbyChildHelper,
            mediaLibraryChildHelper,
            homeAndHistoryChildHelper,
            loginChildHelper,
            grokImagineSinglePostChildHelper,
            imageFeedV2ChildHelper,
        )
    }

    /**
     * The error banner factory is built from mainContext and feature config. It is read only by
     * RootParams.
     */
    val errorBannerComponentFactory = run {
        val args = ContextArgs(appComponent.mainContext, appComponent.featureConfigRepository)
        cf.b_2.a(ErrorBannerComponentFactory(args))
    }

    /**
     * The lightbox of the root stack: its factory over the media providers above, built once on
     * first use; passed only to RootParams.
     */
    val lightboxComponentFactory = cf.a.c(dagger.internal.Provider<Any> { LightboxComponentFactory(imagefeedDependencies()) })

    /**
     * Every factory above reaches RootParams through childFactory. The prompt banner factory is
     * built here from feature config and boolean preferences. The delegate factory is wrapped in
     * FactoryWrapper, and that wrapper is what rootComponentFactory receives.
     */
    val rootDelegateFactory = run {
        val params = TripleParams(
            appComponent.mainContext,
            appComponent.featureConfigRepository,
            repositoryComponent.booleanPreferenceDataStore,
            3,
        )
        val promptBannerComponentFactory = cf.b_2.a(PromptBannerComponentFactory(params))
        val rootParams = RootParams(
            childFactory,
            errorBannerComponentFactory,
            promptBannerComponentFactory,
            appComponent.credentialsRepository,
            repositoryComponent.chatController,
            repositoryComponent.fcmRegistrationHandler,
            repositoryComponent.tutorialSystemController,
            repositoryComponent.startupNotificationPermissionHandler,
            permissionRequesterProvider,
            appComponent.deepLinkNavArgConverter,
            appComponent.mainContext,
            lightboxComponentFactory,
        )
        val delegateFactory = cf.b_2.a(RootComponentDelegateFactory(rootParams))
        FactoryWrapper(delegateFactory)
    }

    /**
     * The name RootComponentFactory resolves outside app.navigation, because the app.navigation
     * class is imported only under the alias LightboxComponentFactory.
     */
    val rootComponentFactory = cf.b_2.a(RootComponentFactory(rootDelegateFactory))

    /**
     * activityOwnerProvider reaches the prompt controller twice: directly and through a second
     * IndexedProvider. The controller also gets the customization factory and the satisfaction
     * store. KeyedProvider ties it to host, which is the only place host is used.
     */
    val satisfactionObserver = run {
        val activityProvider = cf.a.c(IndexedProvider(activityOwnerProvider, 19))
        val promptController = cf.a.c(
            SatisfactionPromptController(
                activityOwnerProvider,
                appComponent.grokAnalytics,
                appComponent.featureConfigRepository,
                activityProvider,
                repositoryComponent.satisfactionStore,
                coroutineScope,
                grokCustomizationComponentFactory,
            )
        )
        KeyedProvider(host, promptController, 12)
    }

    /**
     * The observer list holds satisfactionObserver as its only element; the initial capacity of 1
     * does not cap it. The second list is the immutable Collections.emptyList, so nothing can be
     * added to it.
     */
    val screenObservers = run {
        val list: MutableList<Any?> = ArrayList(1)
        val list1: List<Any?> = Collections.emptyList()
        list.add(satisfactionObserver)
        val observerSet = cf.d_2(list, list1)
        cf.a.c(ObserverSetProvider(observerSet, 1))
    }

    /**
     * This wraps repositoryComponent.mediaSourceFactory. No other property in this class reads it.
     */
    val mediaPlayerProvider = cf.a.c(ProviderEntry(repositoryComponent.mediaSourceFactory, 21))
}
