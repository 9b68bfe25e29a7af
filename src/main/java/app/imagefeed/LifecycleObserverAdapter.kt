/*
 * Turns lifecycle callbacks into actions on a single target object chosen at construction. Kind 2
 * mirrors each callback onto an androidx lifecycle registry. Kind 0 tracks an analytics event and
 * kind 1 launches a chat resume task, both on resume. Any other kind reacts only to destroy. The
 * secondary constructor subscribes the adapter to the given lifecycle itself; the primary one does
 * not.
 */
package app.imagefeed

import androidx.lifecycle.Lifecycle as AndroidLifecycle
import app.analytics.AnalyticsEvent
import app.chat.ChatComponent
import app.chat.ChatResumeTask
import app.chat.scope
import app.content.ImageUpload
import app.content.ImageUploadSource
import app.content.MainFeed
import app.content.MainMediaOnly
import app.content.OpenPost
import app.content.RabbitHole
import app.lifecycle.Destroyable
import app.lifecycle.DestroyableStore
import app.ui.util.LifecycleHolder
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import lifecycle.setCurrentState

// Lifecycle callbacks shared by several owners; kind selects the target:
// 0 = feed component, 1 = chat component, 2 = lifecycle holder, otherwise a destroyable.
internal class LifecycleObserverAdapter(
    private val target: Any,
    private val kind: Int,
) : Lifecycle.Callbacks {

    override fun onStart() {
        when (kind) {
            0, 1 -> {}
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.STARTED)
        }
    }

    override fun onStop() {
        when (kind) {
            0, 1 -> {}
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.CREATED)
        }
    }

    override fun onResume() {
        when (kind) {
            // Runs on every resume, not just the first, so returning to the feed reports another
            // opening.
            0 -> { // reports the feed opening together with its source
                val viewModel = target as ImagineFeedComponent
                val source = viewModel.feedSource
                viewModel.analytics.track(AnalyticsEvent.IMAGE_FEED_OPENED, buildMap {
                    // Both whens list each source type with no else, so a new feed source type
                    // stops compiling until it is handled here.
                    put("type", when (source) {
                        is MainFeed -> "main_feed"
                        is RabbitHole -> "rabbit_hole"
                        is MainMediaOnly -> "main_media_only"
                        is ImageUpload -> "image_upload"
                        is OpenPost -> "open_post"
                    })
                    // Blank uri or prompt strings are omitted rather than sent as empty values.
                    if (source is ImageUploadSource) {
                        source.imageUpload.localImageUri.value.takeUnless { it.isBlank() }?.let { put("image_url", it) }
                        source.imageUpload.imageUpload.takeUnless { it.isBlank() }?.let { put("image_prompt", it) }
                    }
                    when (source) {
                        is MainFeed, is RabbitHole, is MainMediaOnly, is ImageUpload -> {}
                        is OpenPost -> put("post_id", source.postId)
                    }
                })
            }
            1 -> {
                val chatComponent = target as ChatComponent
                // A new coroutine is launched on each resume; this adapter does not cancel earlier
                // ones.
                chatComponent.scope.launch(block = ChatResumeTask(chatComponent))
            }
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.RESUMED)
        }
    }

    override fun onPause() {
        when (kind) {
            0, 1 -> {}
            // Pause steps the registry back down to STARTED and stop to CREATED, following the
            // androidx order in which lower states represent the reverse events.
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.STARTED)
        }
    }

    override fun onDestroy() {
        when (kind) {
            0, 1 -> {}
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.DESTROYED)
            else -> (target as Destroyable).destroy()
        }
    }

    override fun onCreate() {
        when (kind) {
            0, 1 -> {}
            2 -> (target as LifecycleHolder).registry.setCurrentState(AndroidLifecycle.State.CREATED)
        }
    }

    /**
     * The store becomes the target, so with a kind outside 0 to 2 the store is destroyed when the
     * lifecycle calls onDestroy.
     */
    constructor(lifecycle: Lifecycle, store: DestroyableStore, kind: Int) : this(store, kind) {
        lifecycle.subscribe(this)
    }
}
