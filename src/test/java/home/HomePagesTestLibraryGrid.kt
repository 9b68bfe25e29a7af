package home

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import app.effects.uiState
import app.grok.media.GrokMediaContainer
import app.imagefeed.model.LoadMoreRequested
import app.media.GrokMediaPostDataSource
import app.paging.TemplatesHolder
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.LikeMediaPostRequest
import kotlinx.coroutines.runBlocking
import media.like.LikeRepository
import mediacontent.MediaContentItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.ApiSuccess
import root.DefaultRootComponent

/**
 * The imagine page's gallery button opens the media library on the root stack; its like repository loads the liked
 * post, the pull-to-refresh box draws it as a cell of its grid through the first-commit PullRefreshContent, and a tap
 * on the cell opens the post in the lightbox.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestLibraryGrid {
    @Test
    fun libraryGridCellOpensLightbox() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val postId = runBlocking {
                val id = (posts.createMediaPost(s0_2.Image("https://media.example/owl.png")) as ApiSuccess).value.containerId.value
                posts.performCall("like") { client -> client.Like().execute(LikeMediaPostRequest(id = id)) }
                id
            }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            settleFrame(view)
            val home = (activity.root.stack.value.active.instance as DefaultRootComponent.HomeChild).component
            home.onChildSelected(1)
            repeat(10) { settleFrame(view) }
            composedNodes(view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }
                .config[SemanticsActions.OnClick].action!!()
            assertEquals(DefaultRootComponent.Config.MediaLibrary, activity.root.stack.value.active.configuration)
            val component = (activity.root.stack.value.active.instance as DefaultRootComponent.MediaLibraryChild).component
            // No whole frame while the library loads: one main-thread task at a time until the liked post is in.
            val looper = shadowOf(Looper.getMainLooper())
            repeat(2000) { n ->
                if (component.uiState.value.content !is MediaContentItems) {
                    if (n % 100 == 0) component.onEvent(LoadMoreRequested)
                    if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5)
                }
            }
            assertTrue("content: ${component.uiState.value.content}", component.uiState.value.content is MediaContentItems)
            val likes = app.repositoryComponent.mediaLikeRepository.get() as LikeRepository
            assertEquals(listOf(postId), (likes.resultFlow.value as TemplatesHolder).items.map { (it as GrokMediaContainer).containerId.value })
            repeat(5) { settleFrame(view) }

            // The grid's cell is the one node that takes a long press (it marks the cell).
            composedNodes(view).first { SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnClick].action!!()
            val opened = activity.root.stack.value.active.instance
            assertTrue("root child: $opened", opened is DefaultRootComponent.LightboxChild)
        } finally {
            server.shutdown()
        }
    }
}
