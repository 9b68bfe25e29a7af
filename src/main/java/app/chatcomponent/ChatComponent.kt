package app.chatcomponent

import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the chat part of the screen shows: the model in use and whether the user is signed in. */
data class ChatComponentState(val modelId: String? = null, val signedIn: Boolean = false)

/** The chat part of the conversation screen. */
class ChatComponent(
    componentContext: ComponentContext,
    val modelRepository: Any?,
    val credentialsRepository: Any?,
    val featureFlagClient: Any?,
    val coroutineContext: CoroutineContext,
) : ComponentContext by componentContext {
    private val state = MutableStateFlow(ChatComponentState())
    val chatState: StateFlow<ChatComponentState> get() = state
}

/** The dependencies a [ChatComponent] is made from. */
class ChatComponentDependencies(
    val modelRepositoryProvider: Provider<Any?>,
    val credentialsRepositoryProvider: Provider<Any?>,
    val featureFlagClientProvider: Provider<Any?>,
    val coroutineContextProvider: Provider<CoroutineContext>,
)

/** Hands out the dependencies of the chat component. */
class ChatComponentFactory(val delegateFactory: ChatComponentDependencies)
