/*
 * Builds HighlightsDetailComponent from a bare ChangeEvent holding only "s1", an in-memory
 * StoryRepository, and a share lambda that records requests. Creating the lifecycle starts the
 * loading. The test waits until posts have stopped loading, then checks that the full story
 * replaced the bare one and that sharing sends the story's link.
 */
package app.highlights.detail

import analytics.Analytics
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import highlights.ChangeEvent
import highlights.HighlightsPost
import host.RootHost
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.StoryRepository
import results.ApiSuccess
import share.ShareRequest
import story.HighlightType

/** Opening a story's detail loads the full story and its source posts; sharing sends the story's link. */
@RunWith(RobolectricTestRunner::class)
class HighlightsDetailComponentTest {
    @Test
    fun loadsStoryAndPostsThenShares() = runBlocking {
        // loadStory returns this story for any id and type, so the title differs from the bare
        // event passed to the component.
        val full = ChangeEvent("s1", title = "Full story")
        val repository = object : StoryRepository {
            override val ioContext = Dispatchers.IO
            override suspend fun loadStory(id: String, type: HighlightType) = ApiSuccess(full)
            // Each requested id maps to one post named "p-" plus the id, so the expected list
            // reveals which ids were asked for: "s1" gives "p-s1".
            override suspend fun loadSourcePosts(postIds: List<String>, type: HighlightType) =
                ApiSuccess(postIds.associateWith { persistentListOf(HighlightsPost("p-$it")) })
        }
        val shared = mutableListOf<ShareRequest>()
        val lifecycle = LifecycleRegistry()
        // The root host's component is only Unit.
        val root = object : RootHost { override val component: Any = Unit }
        val component = HighlightsDetailComponent(DefaultComponentContext(lifecycle), ChangeEvent("s1"), root,
            repository, Analytics(), { shared += it }, Dispatchers.Default)
        lifecycle.create()
        // isLoadingPosts turning false marks the end of both loads; data!! fails the test if that
        // state carries no data.
        val loaded = withTimeout(10_000) { component.state.first { it.data?.isLoadingPosts == false } }.data!!
        assertEquals(full, loaded.story)
        // A single "p-s1" means the component requested posts for "s1" alone.
        assertEquals(listOf(HighlightsPost("p-s1")), loaded.sourcePosts)
        component.onShare()
        // The list is checked right after onShare returns, so the share lambda must have been
        // called synchronously, with a link built from the id "s1".
        assertEquals(listOf(ShareRequest("https://app.example/highlights/s1")), shared)
    }
}
