package home

import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import app.grok.media.GrokMediaContainer
import app.imagefeed.model.LoadMoreRequested
import app.paging.TemplatesHolder
import media.like.LikeRepository
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import credentials.CredentialRepository
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import grok_api.LikeMediaPostRequest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import p0.AuthCredentials
import results.ApiSuccess
import root.DefaultRootComponent

/** The imagine page's gallery button opens the media library on the root stack, whose list loads the liked media. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestGallery {
    @Test
    fun galleryButtonOpensMediaLibrary() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            // One liked post on the server.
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

            val button = composedNodes(view).first {
                SemanticsActions.OnClick in it.config &&
                    it.children.any { child -> child.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Liked media") == true }
            }
            button.config[SemanticsActions.OnClick].action!!()
            // The root opens the library at once; no frame is run after it (its loading animation runs as long as frames do).
            val library = activity.root.stack.value.active.instance
            assertTrue("root child: $library", library is DefaultRootComponent.MediaLibraryChild)
            assertEquals(DefaultRootComponent.Config.MediaLibrary, activity.root.stack.value.active.configuration)

            // The library's list asks for more as its end shows: its like repository loads the liked post.
            val component = (library as DefaultRootComponent.MediaLibraryChild).component
            val likes = app.repositoryComponent.mediaLikeRepository.get() as LikeRepository
            var items = emptyList<Any>()
            repeat(200) {
                if (items.isEmpty()) {
                    component.onEvent(LoadMoreRequested)
                    Thread.sleep(20)
                    items = (likes.resultFlow.value as TemplatesHolder).items
                }
            }
            assertEquals(listOf(postId), items.map { (it as GrokMediaContainer).containerId.value })

        } finally {
            server.shutdown()
        }
    }
}
