package root

import ai.x.grok.GrokApplication
import ai.x.grok.composedNodes
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.ui.PlayerView
import android.view.View
import android.view.ViewGroup
import app.grok.media.GrokMediaContainer
import app.grok.media.ImageGenSubTabType
import app.imagefeed.LightboxComponent
import app.media.GrokMediaPostDataSource
import app.media.ListMediaPostsCall
import grok_api.MediaPostSource
import home.ImagineScreen
import kotlinx.coroutines.runBlocking
import results.ApiSuccess

/** The ids of the server's media posts (the liked ones when [liked]). */
internal fun GrokApplication.serverPosts(liked: Boolean = false): List<String> = runBlocking {
    val posts = repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
    val source = if (liked) MediaPostSource.MEDIA_POST_SOURCE_LIKED else MediaPostSource.MEDIA_POST_SOURCE_UNSPECIFIED
    (posts.performCall("list_media_posts") { client -> ListMediaPostsCall(client, 100, null, source, null) } as ApiSuccess).value.posts.map { it.id }
}

/**
 * The lightbox as a user reaches it from the launcher Activity: [prompt] sent on the imagine page, then (for an image
 * prompt) a tap on the first image that the server drew; the page's video tab opens its text-to-video post by itself.
 */
internal class LightboxDriver(val prompt: String, image: Boolean = true) {
    val screen = ImagineScreen()
    val view: View get() = screen.view

    init {
        if (!image) check(screen.settleUntil { screen.page.component.state.value.mediaGenInputConfig.selectedTab == ImageGenSubTabType.VIDEO })
        screen.sendPrompt(prompt)
        if (image) {
            fun cells() = composedNodes(view)
                .filter { SemanticsActions.OnClick in it.config && it.describes(prompt) && SemanticsProperties.Disabled !in it.config }
            check(screen.settleUntil { cells().size == 2 }) { "no images of \"$prompt\"" }
            cells().first().config[SemanticsActions.OnClick].action!!()
        }
        check(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild }) { "no lightbox" }
    }

    val lightbox: LightboxComponent
        get() = (screen.activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent

    /** The id of the container that the lightbox shows, once loaded. */
    val postId: String
        get() = (lightbox.state.mediaContainer.dataOrNull() as GrokMediaContainer).containerId.value

    private fun SemanticsNode.shows(label: String): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || describes(label) || children.any { it.shows(label) }

    /** Whether a node of the screen shows [label] (as its text or its description). */
    fun shows(label: String) = composedNodes(view).any { it.shows(label) }

    /** Taps the last enabled control that shows [label], once there is one. */
    fun tap(label: String) {
        fun control() = composedNodes(view).lastOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && it.shows(label) }
        check(screen.settleUntil { control() != null }) { "no control \"$label\"" }
        control()!!.config[SemanticsActions.OnClick].action!!()
        repeat(3) { ai.x.grok.settleFrame(view) }
    }

    /** Types [text] into the last text field on screen. */
    fun type(text: String) {
        check(screen.settleUntil { composedNodes(view).any { SemanticsActions.SetText in it.config } }) { "no text field" }
        composedNodes(view).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        repeat(3) { ai.x.grok.settleFrame(view) }
    }

    /** The url of the video that the lightbox's player was given, null while it has none. */
    fun playing(): String? {
        fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    fun settleUntil(done: () -> Boolean) = screen.settleUntil(done)
}
