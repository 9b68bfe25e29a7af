/*
 * Wires a MediaLibraryComponent to a local ApiServer through libraryOn. That helper builds the
 * like repository, a preferences-backed config loader and an onOpen callback that records each
 * opened target. The first test creates and likes a post on the server, resumes the lifecycle,
 * polls with LoadMoreRequested until the list has items, then clicks the item and checks what was
 * opened. The second test swaps in an action handler whose one message waits for a subscriber on
 * outputs, and checks that the message arrives exactly once. Both tests cancel their scope and
 * shut the server down in finally.
 */
package app.imagefeed

import analytics.Analytics
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import apiserver.ApiServer
import app.caldaza.work.MediaCache
import app.content.ImageWithPrompt
import app.flags.FeatureFlagClient
import app.grok.media.GrokMediaContainer
import app.grok.media.LocalLikeStateV2
import app.grok.media.MediaActionRequest
import app.grok.support.GrpcRetryPolicy
import app.imagefeed.model.ItemClicked
import app.imagefeed.model.LoadMoreRequested
import app.imagefeed.model.MediaLibraryItem
import app.imagefeed.model.ShowActionMessage
import app.imagine.model.MediaActionCommand
import app.imagine.model.MediaShareState
import app.media.EntryOrigin
import app.media.FeedListener
import app.media.actions.ActionMessage
import app.media.GrokMediaPostDataSource
import app.media.actions.MediaActionEvent
import app.media.actions.MediaActionHandler2
import app.media.model.ActionButton
import app.output.AsyncTypefaceResult
import clients.MediaClientProvider
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.squareup.wire.GrpcClient
import grok_api.CreateMediaPostRequest
import grok_api.LikeMediaPostRequest
import grok_api.MediaClient
import imagine.config.ImagineConfigLoader
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.like.LikeRepository
import media.like.SessionStore
import mediastore.ImageRequestQueue
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.ConfigSource
import remote.MediaLikeDependenciesHolder

/**
 * The media library lists the server's liked media when its list asks for more, and opens a clicked item with its actions;
 * a message of its action handler is shown once.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryComponentTest {
    @Test
    fun resumedLibraryListsLikedMediaAndOpensItem(): Unit = runBlocking {
        val server = ApiServer().start()
        // With SupervisorJob, one failing child does not cancel its siblings. The scope is
        // cancelled in finally so the like repository's and datastore's coroutines end with the
        // test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // This MediaClient goes straight to the server to set up data; the library reads
            // through its own source built in libraryOn.
            val media = grpc.create(MediaClient::class)
            val post = media.CreateMediaPost().execute(CreateMediaPostRequest(prompt = "an owl", media_url = "https://media.example/owl.png")).post!!
            // Liking the post makes it one of the liked media that the library is expected to
            // list.
            media.Like().execute(LikeMediaPostRequest(id = post.id))

            val opened = mutableListOf<Any>()
            val lifecycle = LifecycleRegistry()
            val library = libraryOn(grpc, scope, lifecycle, NoActions, opened)

            lifecycle.resume()
            // If the list is still empty after ten seconds, withTimeout throws and the test fails.
            val ids = withTimeout(10_000) {
                var items = emptyList<Any>()
                // An empty list asks for more, as the library's list does when its end shows.
                while (items.isEmpty()) {
                    library.onEvent(LoadMoreRequested)
                    // Each turn waits 50 ms, then reads the items again and sends another
                    // LoadMoreRequested if the list is still empty.
                    delay(50)
                    items = library.models.value.templates.items
                }
                // Each item is cast to GrokMediaContainer, so an item of another type fails the
                // test with a ClassCastException.
                items.map { (it as GrokMediaContainer).containerId.value }
            }
            assertEquals(listOf(post.id), ids)

            // The clicked item is rebuilt from the server's post. The expected ActionButton wraps
            // this same value, so the comparison rests on ImageWithPrompt's equality.
            val owl = ImageWithPrompt(FeedListener(post.media_url, post.id), "an owl")
            library.onEvent(ItemClicked(MediaLibraryItem(owl, showSource = false)))
            // Checked right after onEvent with no wait, so the click must reach onOpen before
            // onEvent returns.
            assertEquals(listOf<Any>(ActionButton(owl)), opened)
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }

    @Test
    fun handlerMessageIsShownOnce(): Unit = runBlocking {
        val server = ApiServer().start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            val grpc = GrpcClient.Builder().baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient())).minMessageToCompress(Long.MAX_VALUE).build()
            // The handler says "Saved" once the library's messages are listened to.
            val listening = CompletableDeferred<Unit>()
            // All members delegate to NoActions except events.
            val saving = object : MediaActionHandler2 by NoActions {
                override val events: Flow<MediaActionEvent> = flow {
                    // Emission waits until outputs has a subscriber, so "Saved" is not emitted
                    // before the test collects.
                    listening.await()
                    emit(ActionMessage("Saved"))
                }
            }
            val library = libraryOn(grpc, scope, LifecycleRegistry(), saving, mutableListOf())

            val shown = mutableListOf<Any>()
            val listener = scope.launch {
                // Collection runs on Dispatchers.Default threads while the test thread reads
                // shown, so both sides lock on the list.
                library.outputs.onSubscription { listening.complete(Unit) }.collect { synchronized(shown) { shown += it } }
            }
            withTimeout(10_000) { while (synchronized(shown) { shown.isEmpty() }) delay(20) }
            // The extra 500 ms gives a duplicate time to arrive, and a second ShowActionMessage
            // would then fail the equality below.
            delay(500)
            listener.cancel()
            assertEquals(listOf<Any>(ShowActionMessage("Saved")), synchronized(shown) { shown.toList() })
        } finally {
            scope.cancel()
            server.shutdown()
        }
    }

    /** The library's own clicks are not exercised here: the handler takes nothing. */
    private object NoActions : MediaActionHandler2 {
        /**
         * No events means the handler never sends a message.
         */
        override val events: Flow<MediaActionEvent> = emptyFlow()
        override val updates: Flow<Any?> = emptyFlow()
        /**
         * The state stays null because nothing ever sets it.
         */
        override val stateFlow: StateFlow<Any?> = MutableStateFlow(null)
        override val shareState: Flow<MediaShareState> = emptyFlow()
        override fun submit(command: MediaActionCommand) {}
        override fun cancel(value: Any) {}
        override fun dispatchAction(action: MediaActionRequest) {}
        override fun perform(action: Any, item: Any, anchor: Any?, origin: EntryOrigin, request: Any?) {}
        override fun startObserving() {}
        override fun stopObserving() {}
    }

    /** The library over [grpc]'s liked media, with [actions] as its action handler; the items it opens go to [opened]. */
    private fun libraryOn(
        grpc: GrpcClient,
        scope: CoroutineScope,
        lifecycle: LifecycleRegistry,
        actions: MediaActionHandler2,
        opened: MutableList<Any>,
    ): MediaLibraryComponent {
        // One attempt per call, with no retries.
        val source = GrokMediaPostDataSource(Analytics(), Dispatchers.IO, GrpcRetryPolicy(maxAttempts = 1), MediaClientProvider(grpc))
        val store = ImageRequestQueue()
        // The factory lambdas return the same source and store passed to the repository, so both
        // paths use one instance of each.
        val likes = LikeRepository(scope, source, store, Dispatchers.Default, SessionStore(),
            MediaLikeDependenciesHolder(MediaLikeDependenciesHolder.Factory({ source }, { store })))
        // Each call gets a new temporary directory, so preference files never carry over between
        // tests.
        val dir = Files.createTempDirectory("library").toFile()
        // The datastore runs in the test's scope and stops when that scope is cancelled in
        // finally.
        val settings = ConfigSource(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "imagine.preferences_pb") })
        return MediaLibraryComponent(
            DefaultComponentContext(lifecycle),
            object : AsyncTypefaceResult {
                // Only onOpen records anything; back and upgrade requests are ignored.
                override fun onOpen(target: Any) { opened += target }
                override fun onBack() {}
                override fun onUpgrade(source: String) {}
            },
            likes,
            object : MediaCache {
                override val likes: Flow<LocalLikeStateV2> = flowOf(LocalLikeStateV2.EMPTY)
                override val notices: Flow<Any> = emptyFlow()
            },
            actions,
            ImagineConfigLoader(FeatureFlagClient(), settings),
            Analytics(),
            { _, _ -> },
            Dispatchers.Default,
        )
    }
}
