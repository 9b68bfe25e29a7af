package app.conversation

import apiserver.ApiServer
import app.camera2.CameraPermissionViewModel
import app.chat.ChatStore
import app.chat.ConversationStoreFactory
import app.chatcomponent.ChatComponentDependencies
import app.chatcomponent.ChatComponentFactory
import app.composer.ChatInputState
import app.coroutines.LaunchHelper
import app.input.InputRegistry
import app.modelselector.ModelSelector
import app.navigator.ChatNavigator
import app.network.NetworkRepository
import app.search.SearchDataSource
import app.services.Analytics
import app.services.FeatureFlagClient
import app.video.VideoStore
import app.voice.VoiceComponent
import app.voice.VoiceComponentFactory
import app.voice.VoiceNavigation
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.squareup.wire.GrpcClient
import grok_api.ChatClient
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p0.CredentialsState
import p0.LoadingState

/** A clicked prompt goes out through the chat service and its streamed answer becomes the conversation's next row. */
@RunWith(RobolectricTestRunner::class)
class ConversationViewModel2Test {
    @Test
    fun clickedPromptGetsTheStreamedAnswer() {
        val server = ApiServer().start()
        try {
            val grpc = GrpcClient.Builder()
                .baseUrl(server.environmentConfig().host)
                .client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE)
                .build()
            val context = RuntimeEnvironment.getApplication()
            val voice = object : VoiceComponent {
                override val session = object : VoiceComponent.Session {
                    override val state: StateFlow<VoiceComponent.SessionState> = MutableStateFlow(VoiceComponent.SessionState())
                    override fun stop(reason: VoiceNavigation) {}
                }
                override val activeSession get() = session
                override fun start() {}
            }
            val credentials = object : p0.CredentialsRepository {
                override val state: StateFlow<CredentialsState> = MutableStateFlow(LoadingState)
                override suspend fun storeCredential(credential: p0.ConfigResult?) {}
            }
            val callbacks = object : ConversationCallbacks {
                override fun navigate(screen: app.screens.Screen) {}
                override fun dismiss() {}
                override fun openLink(url: String) {}
                override fun openMenu() {}
                override fun dismissOverlay() {}
                override fun photosCallback(selection: screens.ChatPhotoSelection) {}
                override fun imageUrlCallback(imageUrl: String) {}
                override fun redirectCallback(source: screens.RedirectSource) {}
            }
            val screen = ConversationViewModel2(
                componentContext = DefaultComponentContext(LifecycleRegistry()),
                args = Args(null, null, null, startVoiceMode = false, shareRequested = false, rid = null),
                callbacks = callbacks,
                modelSelectorController = Provider { ModelSelector() },
                videoStore = VideoStore(),
                chatController = Provider { ChatStore() },
                inputController = Provider { ChatInputState() },
                searchDataSource = SearchDataSource(),
                conversationStoreFactory = ConversationStoreFactory(grpc.create(ChatClient::class)),
                featureFlagClient = FeatureFlagClient(),
                analytics = Analytics(),
                credentialsRepository = credentials,
                navigator = ChatNavigator(),
                cameraPermissionControllerProvider = Provider { CameraPermissionViewModel(context) },
                registry = InputRegistry(),
                context = Dispatchers.Default,
                appContext = context,
                voiceComponentFactory = VoiceComponentFactory { voice },
                chatComponentFactory = ChatComponentFactory(
                    ChatComponentDependencies(Provider { null }, Provider { null }, Provider { null }, Provider { Dispatchers.Default })
                ),
                networkRepository = NetworkRepository(context),
                tracker = LaunchHelper(),
            )

            screen.handleEvent(OnClickPrompt("why is the sky blue"))

            val store = screen.chatComponent
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline &&
                (store.mutableState.value.isResponding || store.conversationState.value.messages.size < 2)) {
                Thread.sleep(50)
            }
            val rows = store.conversationState.value.messages
            assertEquals(2, rows.size)
            assertEquals("why is the sky blue", rows[0].message!!.text)
            assertFalse(rows[1].message!!.isUser)
            assertTrue(rows[1].message!!.text, rows[1].message!!.text.contains("why is the sky blue"))
            // The answer's conversation is the one the service created for the prompt.
            assertTrue(store.mutableState.value.conversationId != null)
            assertEquals(store.mutableState.value.conversationId, rows[1].conversationId)
        } finally {
            server.shutdown()
        }
    }
}
