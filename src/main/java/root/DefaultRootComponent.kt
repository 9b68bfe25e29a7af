package root

import B6.V_2
import activity.PermissionRequester
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.ComposeHelpers
import app.content.MediaPostId
import app.content.OpenMedia
import app.content.WithMediaId
import app.effects.MediaLibraryScreen
import app.highlights.detail.HighlightsDetailChild
import app.highlights.detail.OpenHighlightsStory
import app.highlights.detail.conversationOf
import app.imagefeed.MediaLibraryComponent
import app.output.AsyncTypefaceResult
import app.imagefeed.LightboxScreen
import app.navigation.NavigationHandlers
import app.navigation.RootComponentFactory
import app.subscription.SubscriptionPageChild
import app.widget.WidgetMode
import children.ChildFactory
import com.arkivanov.decompose.Cancellation
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popTo
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import feedui.MediaLibraryComponentFactory
import home.ConversationPage
import home.HomeComponent
import homehistory.HomeAndHistoryComponentFactory
import imagegen.ui.GalleryOpened
import javax.inject.Provider
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import login.LoginChild
import login.LoginComponentFactory
import navigation.ConversationRequest
import navigation.RedirectConfig
import navigation.SourceConfig
import navigation.StackConfig
import permission.PermissionPromptState
import permissionstatus.PermissionStatus
import rootparams.RootParams
import supergrok.SuperGrokComponentFactory
import theme.AppScope
import theme.ThemeContent

/**
 * The app's root: a stack that starts with the home screen, built by the home and history helper of
 * [params]' child factory, and takes the lightbox ([StackConfig], pushed by [NavigationHandlers]
 * kind 3 from the home's image feed) from [params]' lightbox factory; the status line; the start-up
 * notification permission prompt. The conversation's menu pushes the history drawer ([Config.History]);
 * a conversation picked there opens on the home's conversation page.
 * The imagine page's gallery button ([GalleryOpened]) opens the media
 * library of liked media ([Config.MediaLibrary]), built by the media library helper of the child
 * factory over the lightbox's media providers; a tapped item opens in the lightbox. The drawer's
 * sign-in opens the login ([RedirectConfig], pushed by [NavigationHandlers] kind 1), built by the
 * login helper of the child factory. The settings' upgrade opens the subscription page ([SourceConfig], pushed by
 * [NavigationHandlers] kind 0 with the screen it came from), built by the subscription helper of the child factory.
 */
class DefaultRootComponent(
    componentContext: ComponentContext,
    val params: RootParams,
) : RootComponent, ComponentContext by componentContext {

    private val navigation = StackNavigation<Any>()

    override val stack: Value<ChildStack<Any, Any>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = Config.Home,
        handleBackButton = true,
        childFactory = ::child,
    )

    override val statusOverlay: StateFlow<String?> = MutableStateFlow(null)

    private val status = MutableStateFlow(RootComponent.Status(text = "", isActive = false, isHidden = false))

    override val notificationPermission: V_2 =
        NotificationPermission((params.permissionRequester as? cf.b_2<*>)?.a as? PermissionRequester)

    /** Back from any child but the first pops it, with Decompose's predictive back animation. */
    override fun predictiveBackParams(stack: ChildStack<Any, Any>): PredictiveBackParams? =
        if (stack.backStack.isEmpty()) null else PredictiveBackParams(backHandler, { navigation.pop() })

    override fun statusStore(): RootComponent.StatusStore = object : RootComponent.StatusStore {
        override val state: StateFlow<RootComponent.Status> = status
    }

    /** Tapping the status line hides it. */
    override fun onStatusClicked() {
        status.value = status.value.copy(isHidden = true)
    }

    /**
     * The widget's link (`https://app.example/<mode>`, [WidgetMode.path]) opens its page on the home screen: chat the
     * conversation page, imagine the imagine page, voice voice mode as the conversation page's voice button starts it.
     */
    override fun openLink(link: Uri?) {
        val mode = WidgetMode.all.firstOrNull { link?.path == "/${it.path}" } ?: return
        navigation.popTo(0)
        val home = (stack.value.active.instance as? HomeChild)?.component ?: return
        home.onChildSelected(if (mode == WidgetMode.Imagine) 1 else 0)
        if (mode == WidgetMode.Voice) home.stack.value.items.firstNotNullOfOrNull { it.instance as? ConversationPage }?.component?.navigationComponent?.start()
    }

    private fun child(config: Any, componentContext: ComponentContext): Any = when (config) {
        Config.Home -> {
            val helper = (params.childFactory as ChildFactory).homeAndHistory as Provider<*>
            HomeChild((helper.get() as HomeAndHistoryComponentFactory).create(componentContext, ::openFromHome) {
                navigation.pushNew(Config.History)
            })
        }
        Config.History -> {
            val helper = (params.childFactory as ChildFactory).homeAndHistory as Provider<*>
            HistoryChild((helper.get() as HomeAndHistoryComponentFactory).createHistory(componentContext, { navigation.pop() },
                { NavigationHandlers(navigation, 1)(ConversationRequest.SETTINGS) }, ::openConversation, NavigationHandlers(navigation, 0)))
        }
        is RedirectConfig -> {
            val helper = (params.childFactory as ChildFactory).login as Provider<*>
            LoginChild((helper.get() as LoginComponentFactory).create(componentContext, ::onSignedIn))
        }
        is SourceConfig -> {
            val helper = (params.childFactory as ChildFactory).superGrok as Provider<*>
            SubscriptionPageChild((helper.get() as SuperGrokComponentFactory).create(componentContext) { navigation.pop() })
        }
        Config.MediaLibrary -> MediaLibraryChild(mediaLibrary(componentContext))
        is StackConfig -> {
            val factory = (params.lightboxFactory as Provider<*>).get() as RootComponentFactory
            LightboxChild(factory.createComponent(componentContext, config, navigation))
        }
        is OpenHighlightsStory -> HighlightsDetailChild(componentContext, config, navigation) {
            conversationOf(stack.value.items.firstNotNullOfOrNull { (it.instance as? HomeChild)?.component })
        }
        else -> error("No root child for $config")
    }

    /** The home's outputs: the gallery opens the media library; any other output is a lightbox's content. */
    private fun openFromHome(output: Any?) {
        when (output) {
            GalleryOpened -> navigation.bringToFront(Config.MediaLibrary)
            // A story tapped on the chat backdrop opens its detail.
            is OpenHighlightsStory -> navigation.bringToFront(output)
            // A started video opens its post (the placeholder image's id) in the lightbox.
            is OpenMedia -> NavigationHandlers(navigation, 3)(WithMediaId(MediaPostId(output.media.image.id)))
            else -> NavigationHandlers(navigation, 3)(output)
        }
    }

    /** Signed in, the login leaves the stack and the history drawer opens (on its history page, now signed in). */
    private fun onSignedIn() {
        navigation.navigate { stack -> stack.filterNot { it is RedirectConfig || it == Config.History } + Config.History }
    }

    /** A conversation picked in the history drawer: the drawer closes, and the home's conversation page opens it. */
    private fun openConversation(conversationId: String) {
        navigation.pop()
        val home = (stack.value.active.instance as? HomeChild)?.component ?: return
        home.onChildSelected(0)
        home.stack.value.items.firstNotNullOfOrNull { it.instance as? ConversationPage }?.component?.openConversation(conversationId, false)
    }

    /**
     * The media library over the graph's helper: its actions and feature config are the lightbox's
     * media providers'; back pops it, an item opens in the lightbox, the upgrade opens the subscription
     * page. The action sheet that its other output names is not on the root stack yet.
     */
    private fun mediaLibrary(componentContext: ComponentContext): MediaLibraryComponent {
        val helper = (params.childFactory as ChildFactory).mediaLibrary as Provider<*>
        val media = ((params.lightboxFactory as Provider<*>).get() as RootComponentFactory).dependencies.mediaDependencies
        val output = object : AsyncTypefaceResult {
            override fun onOpen(target: Any) {}
            override fun onBack() = navigation.pop()
            override fun onUpgrade(source: String) = NavigationHandlers(navigation, 0)(source)
        }
        return (helper.get() as MediaLibraryComponentFactory).create(
            componentContext,
            output,
            { item, _ -> NavigationHandlers(navigation, 3)(WithMediaId(MediaPostId(item.image.id))) },
            media.mediaActionHandler.get(),
            media.imagineConfigController.get(),
        )
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object Home : Config

        /** The history drawer (history, settings, tasks), opened from the conversation's menu. */
        @Serializable
        data object History : Config

        /** The media library of liked media. */
        @Serializable
        data object MediaLibrary : Config
    }

    /** The history drawer as a root child: the history root's pages, drawn by [HistoryRootContent]. */
    class HistoryChild(val component: app.history.HistoryRootComponent) : RootChildUi {
        @Composable
        override fun Content(modifier: Modifier) {
            app.history.HistoryRootContent(component, modifier)
        }
    }

    /** The home screen as a root child: the home shell of ComposeHelpers over [component]. */
    class HomeChild(val component: HomeComponent) : RootChildUi, AppScope {
        @Composable
        override fun Content(modifier: Modifier) {
            with(ComposeHelpers) { HomeRoot(component, modifier) }
        }
    }

    /** The media library as a root child: [component] drawn by [MediaLibraryScreen]. */
    class MediaLibraryChild(val component: MediaLibraryComponent) : RootChildUi {
        @Composable
        override fun Content(modifier: Modifier) {
            MediaLibraryScreen(component, modifier, currentComposer, 0)
        }
    }

    /** The lightbox as a root child: [content]'s lightbox component, drawn by [LightboxScreen]. */
    class LightboxChild(val content: ThemeContent) : RootChildUi {
        @Composable
        override fun Content(modifier: Modifier) {
            LightboxScreen(content, modifier)
        }
    }

    /**
     * The start-up notification permission prompt: shown (on Android 13 and later) while the permission isn't
     * granted, until the user answers it; accepting asks for the permission through [requester] (the Activity).
     */
    private class NotificationPermission(private val requester: PermissionRequester?) : V_2, PermissionPromptState {
        private val granted = (requester as? Context)?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        private val prompt = PromptValue(if (Build.VERSION.SDK_INT >= 33 && !granted) this else null)
        private var status = if (granted) PermissionStatus.GRANTED else PermissionStatus.NOT_DETERMINED

        override fun b(): Value<*> = prompt

        override fun status(): Any = status

        override fun onAccept(): () -> Unit = {
            prompt.set(null)
            requester?.requestPermission(Manifest.permission.POST_NOTIFICATIONS) { granted ->
                status = if (granted) PermissionStatus.GRANTED else PermissionStatus.DENIED
            }
        }

        override fun onDecline(): () -> Unit = {
            status = PermissionStatus.DENIED
            prompt.set(null)
        }
    }

    /** The prompt to show, or null when there is none (the root composable reads it as nullable). */
    private class PromptValue(private var current: PermissionPromptState?) : Value<Any>() {
        private val observers = ArrayList<(Any) -> Unit>()

        override val value: Any
            get() = nullable(current)

        override fun subscribe(observer: (Any) -> Unit): Cancellation {
            observers += observer
            observer(value)
            return Cancellation { observers -= observer }
        }

        fun set(prompt: PermissionPromptState?) {
            current = prompt
            observers.toList().forEach { it(value) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> nullable(value: Any?): T = value as T
    }
}
