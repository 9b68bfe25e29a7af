/*
 * Builds the lightbox screen content for a StackConfig destination. It bundles navigation
 * callbacks, constructs a LightboxComponent from the config's content and from services taken from
 * the media dependencies, and converts the component to ThemeContent.
 */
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

class RootComponentFactory(val dependencies: ImagefeedDependencies) {
    fun createComponent(
        ctx: ScreenContext,
        args: StackConfig,
        nav: StackNavigator<Any>,
    ): ThemeContent {
        // The callback holder gets the navigator's pop and two NavigatorAction instances bound to
        // the same navigator, with indexes 0 and 1.
        val callback = CreateMediaPostRequest(
            nav::pop,
            NavigatorAction(nav, 0),
            NavigatorAction(nav, 1),
        )
        val isPostDestination = args.content
        // Each service is read with get() while the component is being built, except the context,
        // which is read through value.
        val imageLightboxComponent = LightboxComponent(
            componentContext = ctx,
            args = isPostDestination,
            stateHolder = callback,
            imageRepository = dependencies.mediaDependencies.mediaDataStore.get(),
            router = dependencies.mediaDependencies.mediaActionHandler.get(),
            settings = dependencies.mediaDependencies.imagineConfigController.get(),
            dataStore = dependencies.mediaDependencies.booleanPreferenceDataStore.get(),
            videoGenerationRepository = dependencies.mediaDependencies.videoGenerationRepository.get(),
            uploadRepository = dependencies.mediaDependencies.imageUploadRepository.get(),
            dialogs = dependencies.mediaDependencies.imageEditRepository.get(),
            scope = dependencies.mediaDependencies.coroutineScope.get(),
            context = dependencies.mediaDependencies.context.value,
            permissionLauncher = dependencies.mediaDependencies.analytics.get(),
            analytics = dependencies.mediaDependencies.analyticsTracker.get(),
            backDispatcher = dependencies.mediaDependencies.audioEventHandler.get(),
            lifecycleBinder = dependencies.mediaDependencies.loggingHelper.get()
        )


        // Conversion uses EnvironmentMode.DEFAULT, and the caller receives only this content, not
        // the component itself.
        return imageLightboxComponent.toContent(EnvironmentMode.DEFAULT)
    }
}
