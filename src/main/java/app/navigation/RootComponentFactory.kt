package app.navigation

import com.arkivanov.decompose.router.stack.StackNavigator
import com.arkivanov.decompose.router.stack.pop
import compose.toContent
import imagefeed.ImagefeedDependencies
import app.imagefeed.LightboxComponent
import lightbox.CreateMediaPostRequest
import navigation.StackConfig
import screen.ScreenContext
import theme.ThemeContent
import time.Clock2

/**
 * Builds the lightbox screen for a StackConfig entry, wiring its callbacks to the given navigator.
 */
class RootComponentFactory(val dependencies: ImagefeedDependencies) {
    fun createComponent(
        ctx: ScreenContext,
        args: StackConfig,
        nav: StackNavigator<Any>,
    ): ThemeContent {
        // The first callback pops the top stack entry; the other two share nav and differ only by
        // index.
        val callback = CreateMediaPostRequest(
            nav::pop,
            NavigatorAction(nav, 0),
            NavigatorAction(nav, 1),
        )
        val isPostDestination = args.content
        // Dependencies are resolved here, once per created component; context is read through
        // value instead of get().
        val imageLightboxComponent = LightboxComponent(
            componentContext = ctx,
            content = isPostDestination,
            callback = callback,
            mediaMetadataStore = dependencies.mediaDependencies.mediaDataStore.get(),
            mediaActionHandler = dependencies.mediaDependencies.mediaActionHandler.get(),
            imagineConfigController = dependencies.mediaDependencies.imagineConfigController.get(),
            booleanPreferenceDataStore = dependencies.mediaDependencies.booleanPreferenceDataStore.get(),
            videoGenerationRepository = dependencies.mediaDependencies.videoGenerationRepository.get(),
            imageUploadRepository = dependencies.mediaDependencies.imageUploadRepository.get(),
            imageEditRepository = dependencies.mediaDependencies.imageEditRepository.get(),
            coroutineScope = dependencies.mediaDependencies.coroutineScope.get(),
            context = dependencies.mediaDependencies.context.value,
            analytics = dependencies.mediaDependencies.analytics.get(),
            clock = Clock2(),
            audioEventHandler = dependencies.mediaDependencies.audioEventHandler.get(),
            loggingHelper = dependencies.mediaDependencies.loggingHelper.get()
        )


        return imageLightboxComponent.toContent(EnvironmentMode.DEFAULT)
    }
}
