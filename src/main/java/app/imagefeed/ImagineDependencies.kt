/*
 * Bundles eighteen dependency handles into read-only properties that one of two constructors sets
 * once. The first constructor copies every argument into the property of the same name. The second
 * fills the same properties from an unrelated argument list, so what a property holds depends on
 * which constructor built the object, not on the property's name.
 */
package app.imagefeed

import imagine.config.ImagineProviderFactory
import localphotos.LocalPhotosController
import app.videodownload.ServiceFactory
import app.factories.RecentlyDeletedFactory
import app.grok.customize.DependencyProvider
import app.media.actions.MediaActionHandlerV2

class ImagineDependencies {
    /**
     * These vals have no initializers, so each must be assigned exactly once in every constructor;
     * adding a property means adding an assignment to both constructors.
     */
    val imageGenWebSocketConnectionRegistry: Vf.a<*>
    val mainContext: cf.c_2<*>
    val grokAnalytics: Vf.a<*>
    val imagineConfigController: cf.c_2<*>
    val videoGenerationRepositoryV2: Vf.a<*>
    val mediaActionHandlerV2: cf.c_2<*>
    val mediaDataStore: Vf.a<*>
    val imageUploadRepository: Vf.a<*>
    val likeRepositoryV2: Vf.a<*>
    val inProgressMediaRepositoryV2: Vf.a<*>
    val localPhotosController: cf.c_2<*>
    val localPhotosPermissionHelper: Vf.a<*>
    val templatesRepository: Vf.a<*>
    val publicFeedRepositoryV2: cf.c_2<*>
    val imagineLoggingHelper: Vf.a<*>
    val tutorialSystemController: Vf.a<*>
    val booleanPreferenceDataStore: Vf.a<*>
    val coroutineScope: Vf.a<*>

    constructor(
        imageGenWebSocketConnectionRegistry: Vf.a<*>,
        mainContext: RecentlyDeletedFactory,
        grokAnalytics: Vf.a<*>,
        imagineConfigController: ImagineProviderFactory,
        videoGenerationRepositoryV2: Vf.a<*>,
        mediaActionHandlerV2: MediaActionHandlerV2,
        mediaDataStore: Vf.a<*>,
        imageUploadRepository: Vf.a<*>,
        likeRepositoryV2: Vf.a<*>,
        inProgressMediaRepositoryV2: Vf.a<*>,
        localPhotosController: LocalPhotosController,
        localPhotosPermissionHelper: Vf.a<*>,
        templatesRepository: Vf.a<*>,
        publicFeedRepositoryV2: ServiceFactory,
        imagineLoggingHelper: Vf.a<*>,
        tutorialSystemController: Vf.a<*>,
        booleanPreferenceDataStore: Vf.a<*>,
        coroutineScope: Vf.a<*>
    ) {
        this.imageGenWebSocketConnectionRegistry = imageGenWebSocketConnectionRegistry
        this.mainContext = mainContext
        this.grokAnalytics = grokAnalytics
        this.imagineConfigController = imagineConfigController
        this.videoGenerationRepositoryV2 = videoGenerationRepositoryV2
        this.mediaActionHandlerV2 = mediaActionHandlerV2
        this.mediaDataStore = mediaDataStore
        this.imageUploadRepository = imageUploadRepository
        this.likeRepositoryV2 = likeRepositoryV2
        this.inProgressMediaRepositoryV2 = inProgressMediaRepositoryV2
        this.localPhotosController = localPhotosController
        this.localPhotosPermissionHelper = localPhotosPermissionHelper
        this.templatesRepository = templatesRepository
        this.publicFeedRepositoryV2 = publicFeedRepositoryV2
        this.imagineLoggingHelper = imagineLoggingHelper
        this.tutorialSystemController = tutorialSystemController
        this.booleanPreferenceDataStore = booleanPreferenceDataStore
        this.coroutineScope = coroutineScope
    }

    // Stores a different set of dependencies in the same slots.
    constructor(
        modelSelectorController: Vf.a<*>,
        ageGatingRepository: Vf.a<*>,
        chatController: Vf.a<*>,
        inputController: Vf.a<*>,
        chatBackdropComponentFactory: cf.b_2<*>,
        chatComponentFactory: cf.b_2<*>,
        featureConfigRepository: Vf.a<*>,
        grokAnalytics: Vf.a<*>,
        credentialsRepository: Vf.a<*>,
        historyEvents: Vf.a<*>,
        cameraPermissionControllerProvider: Vf.a<*>,
        grokCustomizationStateHolder: Vf.a<*>,
        mainContext: Vd.a<*>,
        applicationContext: cf.b_2<*>,
        voiceComponentFactory: cf.b_2<*>,
        componentFactory: cf.b_2<*>,
        tutorialSystemController: Vf.a<*>,
        grokVoiceConversationEvents: DependencyProvider
    ) {
        // Names do not line up here: modelSelectorController fills
        // imageGenWebSocketConnectionRegistry, ageGatingRepository fills grokAnalytics, and the
        // grokAnalytics argument fills likeRepositoryV2, so a reader of grokAnalytics gets
        // whatever was passed as ageGatingRepository.
        this.imageGenWebSocketConnectionRegistry = modelSelectorController
        this.grokAnalytics = ageGatingRepository
        this.videoGenerationRepositoryV2 = chatController
        this.mediaDataStore = inputController
        // chatController, inputController and featureConfigRepository go to
        // videoGenerationRepositoryV2, mediaDataStore and imageUploadRepository, and the two chat
        // factory arguments land in booleanPreferenceDataStore and coroutineScope.
        this.booleanPreferenceDataStore = chatBackdropComponentFactory
        this.coroutineScope = chatComponentFactory
        this.imageUploadRepository = featureConfigRepository
        this.likeRepositoryV2 = grokAnalytics
        // credentialsRepository, historyEvents, cameraPermissionControllerProvider and
        // grokCustomizationStateHolder fill inProgressMediaRepositoryV2,
        // localPhotosPermissionHelper, templatesRepository and imagineLoggingHelper.
        this.inProgressMediaRepositoryV2 = credentialsRepository
        this.localPhotosPermissionHelper = historyEvents
        this.templatesRepository = cameraPermissionControllerProvider
        this.imagineLoggingHelper = grokCustomizationStateHolder
        // Only mainContext and tutorialSystemController go to properties of their own name;
        // applicationContext, voiceComponentFactory, componentFactory and
        // grokVoiceConversationEvents fill imagineConfigController, mediaActionHandlerV2,
        // localPhotosController and publicFeedRepositoryV2.
        this.mainContext = mainContext
        this.imagineConfigController = applicationContext
        this.mediaActionHandlerV2 = voiceComponentFactory
        this.localPhotosController = componentFactory
        this.tutorialSystemController = tutorialSystemController
        this.publicFeedRepositoryV2 = grokVoiceConversationEvents
    }
}
