/*
 * Drives one conversation screen as a Decompose component. Its ConversationState lives in a
 * saveable MutableStateFlow that UI events, model-selector events and background collectors all
 * update. Construction wires lifecycle hooks and then either reopens the conversation named in
 * Args or starts a new chat. It also launches collectors for camera permission, the short-id map,
 * the attachment menu flag, cross-screen events, the voice transcript and customization. Actions
 * on the chat itself go to the lazily built ConversationStore in coroutines on the component's
 * scope. Child screens are pushed and popped through eventQueue, and one-off effects flow through
 * a channel that is closed on destroy.
 */
package app.conversation

import ai.x.grok.GrokApplication
import android.content.Context
import android.net.Uri
import app.attachments.Attachment
import app.attachments.AttachmentUri
import app.attachments.loggable
import app.auth.CredentialsRepository
import app.camera2.CameraPermissionViewModel
import app.chat.ChatStore
import app.chat.ConversationStore
import app.chat.ConversationStoreFactory
import app.chatcomponent.ChatComponent
import app.chatcomponent.ChatComponentFactory
import app.composer.ChatInputState
import app.coroutines.LaunchHelper
import app.coroutines.launchSafely
import app.coroutines.observe
import app.grok.customize.GrokCustomizationStateHolder
import app.input.InputRegistry
import app.lifecycle.CoroutineExtensions
import app.logging.LogLevel
import app.logging.LogRegistry
import app.modelselector.ModelSelector
import app.modelselector.ModelSelectorDetails
import app.modelselector.ModelSelectorDisable
import app.modelselector.ModelSelectorEnable
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorRefresh
import app.modelselector.ModelSelectorReset
import app.modelselector.ModelSelectorSelect
import app.navigator.ChatNavigator
import app.network.NetworkRepository
import app.privacy.BriveVel
import app.screens.Screen
import app.search.SearchDataSource
import app.services.Analytics
import app.services.AnalyticsEvent
import app.services.ConfigKey
import app.services.FeatureFlagClient
import app.services.Key
import app.tracking.track
import app.video.VideoStore
import app.voice.VoiceComponent
import app.voice.VoiceComponentFactory
import app.voice.VoiceNavigation
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.essenty.lifecycle.doOnStop
import com.arkivanov.essenty.statekeeper.saveable
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating ComponentContext to componentContext means lifecycle, instanceKeeper and stateKeeper
 * below are those of the parent context. Provider parameters are resolved through get() where they
 * are used, not at construction.
 */
class ConversationViewModel2(
    componentContext: ComponentContext,
    args: Args,
    internal val callbacks: ConversationCallbacks,
    private val modelSelectorController: Provider<ModelSelector>,
    private val videoStore: VideoStore,
    private val chatController: Provider<ChatStore>,
    private val inputController: Provider<ChatInputState>,
    private val searchDataSource: SearchDataSource,
    override val conversationStoreFactory: ConversationStoreFactory,
    private val featureFlagClient: FeatureFlagClient,
    internal val analytics: Analytics,
    private val credentialsRepository: CredentialsRepository,
    internal val navigator: ChatNavigator,
    cameraPermissionControllerProvider: Provider<CameraPermissionViewModel>,
    private val registry: InputRegistry,
    context: CoroutineContext,
    private val appContext: Context,
    voiceComponentFactory: VoiceComponentFactory,
    chatComponentFactory: ChatComponentFactory,
    private val networkRepository: NetworkRepository,
    private val tracker: LaunchHelper,
    private val voiceConversationEvents: Flow<Any>,
) : ComponentContext by componentContext, MutableStateHolder, app.chat.TransportOwner {

    /**
     * Every coroutine launched by this component runs here, including the ones started from init
     * and event handlers.
     */
    private val scope = CoroutineExtensions.create(context = context, owner = this)

    private val eventQueue = StackNavigation<Config>()

    /**
     * Built on first access and given this component, so the store reads and writes this
     * component's state. The first startChat or startNewChat coroutine in init is usually what
     * creates it.
     */
    internal val chatComponent by lazy { ConversationStore(this) }

    /**
     * A restored state wins over Args, so after process death the screen resumes its saved
     * ConversationState instead of re-deriving it. On save, only the flow's current value is
     * serialized under the key "state".
     */
    private val _state: MutableStateFlow<ConversationState> by saveable(
        serializer = ConversationState.serializer(),
        state = { it.value },
        key = "state",
        init = { savedState -> MutableStateFlow(savedState ?: ConversationState.from(args)) },
    )

    /**
     * Exposes the registry's attachments directly; this class keeps no separate copy.
     */
    override val inputState = registry.attachments

    /**
     * Builds a ChatComponent on the same componentContext from four providers, each called once
     * here. Only its chatState is kept and exposed.
     */
    override val chatState = run {
        val dependencies = chatComponentFactory.delegateFactory
        ChatComponent(
            componentContext,
            dependencies.modelRepositoryProvider.get(),
            dependencies.credentialsRepositoryProvider.get(),
            dependencies.featureFlagClientProvider.get(),
            dependencies.coroutineContextProvider.get(),
        ).chatState
    }

    override val modelSelectorState = modelSelectorController.get().state

    /**
     * The stack starts at Config.Node and is changed only through eventQueue. Because
     * handleBackButton is true, the stack consumes system back while it holds more than one child.
     */
    override val childStack =
        childStack(
            source = eventQueue,
            serializer = Config.serializer(),
            initialConfiguration = Config.Node,
            handleBackButton = true,
            childFactory = ::child,
        )

    /**
     * A default Channel() is rendezvous, so each send suspends until a collector receives it.
     * receiveAsFlow hands each effect to just one collector.
     */
    private val historyStore by lazy { Channel<ConversationEffect>() }

    /**
     * getOrCreate keeps one controller per key in the instance keeper, so it survives
     * configuration changes instead of being rebuilt from the provider.
     */
    private val cameraPermissionController: CameraPermissionViewModel =
        componentContext.instanceKeeper.getOrCreate(key = "cameraPermissionController") {
            cameraPermissionControllerProvider.get()
        }

    /**
     * Created on first use, which in init can be the doOnStop hook or the startVoiceMode branch.
     */
    override val navigationComponent: VoiceComponent by lazy { voiceComponentFactory.create(this) }

    internal val stateFlow get() = _state

    override val state: StateFlow<ConversationState>
        get() = _state

    override val historyFlow: Flow<ConversationEffect>
        get() = historyStore.receiveAsFlow()

    init {
        componentContext.lifecycle.doOnResume {
            // Re-reads permission on each resume, for example after the user returns from system
            // settings.
            cameraPermissionController.refresh()
        }

        componentContext.lifecycle.doOnStop {
            // Leaving the foreground ends any running voice session.
            navigationComponent.session.stop(VoiceNavigation.Navigation)
        }

        componentContext.lifecycle.doOnDestroy {
            // After close, sending to the channel fails and flows from historyFlow complete.
            historyStore.close()
        }

        when {
            // Existing conversation: voice mode and the initial query are handed to createChat
            // rather than handled here, and clear keeps its default of false.
            args.initialConversationId != null -> {
                startChat(
                    conversationId = args.initialConversationId.id,
                    startVoiceMode = args.startVoiceMode,
                    initialQuery = args.initialConversationQuery,
                )
            }

            else -> {
                // A new chat is cleared only when there is no query to send. With a query such as
                // "hi", clear is false and sendQuery runs in its own coroutine.
                startNewChat(clear = args.initialConversationQuery == null)
                if (args.initialConversationQuery != null) {
                    scope.launchSafely {
                        chatComponent.sendQuery(args.initialConversationQuery)
                    }
                }
                if (args.initialConversationModelId != null) {
                    scope.launchSafely {
                        chatComponent.openModel(args.initialConversationModelId)
                    }
                }
                // Voice starts directly only on the new-chat path.
                if (args.startVoiceMode) {
                    navigationComponent.start()
                }
            }
        }

        // Mirrors every permission status the controller emits into state for as long as the scope
        // lives.
        cameraPermissionController.permissionStatusFlow.observe(scope) { status ->
            _state.update { it.copy(cameraPermission = status) }
        }

        scope.launch {
            // The fetch runs on the injected context. Its result replaces the whole map, and it is
            // empty when the config value is not a map.
            val shortIdToModelId = withContext(context) { fetchShortIdMap() }
            _state.update { it.copy(shortIdToModelId = shortIdToModelId) }
        }

        scope.launch {
            // Starts with loading true, which also sets previousLoading to true.
            updateAttachmentMenuState(loading = true)
        }

        // Events other screens send (a deleted conversation) are handled while the screen lives.
        scope.launch { ConversationEventCollector(this@ConversationViewModel2).run() }

        // The voice session's transcript (the user's and the assistant's turns) becomes the conversation's rows.
        scope.launch { voiceConversationEvents.collect(ConversationEventHandler(this@ConversationViewModel2, 4)) }

        // The app-wide customization (the selected preset's prompt, none while it is off) goes into the conversation's state.
        scope.launch {
            // Requires the application context to be a GrokApplication; otherwise the cast throws
            // and this coroutine fails.
            val graph = (appContext.applicationContext as GrokApplication).repositoryComponent
            (graph.grokCustomizationStateHolder.get() as GrokCustomizationStateHolder).state
                .collect(ConversationEventHandler(this@ConversationViewModel2, 1))
        }
    }

    // Remembers the current loading flag so that reset() can restore it.
    override fun clearScrollRequest() {
        // Example: with loading true this gives loading false and previousLoading true; a later
        // reset() sets loading back to true.
        _state.update {
            it.copy(
                loading = false,
                previousLoading = it.loading,
            )
        }
    }

    override fun setProcessing(value: Boolean) {
        // The update happens in a launched coroutine, so the new isProcessing value may not be
        // visible yet when this returns.
        scope.launchSafely {
            _state.update { it.copy(isProcessing = value) }
        }
    }

    /**
     * Back first ends an active voice session and does nothing else. Only without one does it pop
     * the child stack and start a fresh, cleared chat.
     */
    override fun onBackPressed() {
        when {
            navigationComponent.session.state.value.active -> {
                navigationComponent.session.stop(VoiceNavigation.Navigation)
            }

            else -> {
                eventQueue.pop()

                startNewChat(clear = true)
            }
        }
    }

    /**
     * Restores whatever loading value clearScrollRequest or updateAttachmentMenuState last stored
     * in previousLoading.
     */
    override fun reset() {
        _state.update {
            it.copy(
                loading = it.previousLoading
            )
        }
    }

    override fun onMessageAction(
        id: Int,
        action: MessageAction
    ) {
        // Runs asynchronously, so the action's effects arrive after this returns.
        scope.launch {
            chatComponent.handleMessageAction(id, action)
        }
    }

    /**
     * The order is: stop voice, empty the composer, then open. This keeps the old session's input
     * out of the conversation being opened. A null id is what OnBackRequest passes.
     */
    fun openConversation(
        conversationId: String?,
        removeFromStack: Boolean
    ) {
        navigationComponent.activeSession.stop(VoiceNavigation.Screen)

        inputController.get().clear()

        scope.launch {
            chatComponent.open(conversationId, removeFromStack)
        }
    }

    /**
     * Dispatches each UI event to state, navigation or the chat store. Any event type not matched
     * below throws NoWhenBranchMatchedException.
     */
    override fun handleEvent(event: ConversationEventMarker) {
        when {
            event is OnSendPrompt -> {
                callbacks.dismiss()
            }

            event is OnBackRequest -> {
                openConversation(null, true)
            }

            event is OnAttachmentSelectedRequest -> {
                eventQueue.pushNew(Config.ShowAttachments)
            }

            event is OnSettingsRequest -> {
                callbacks.navigate(Screen.Toolbar)
            }

            event is OnShareRequest -> {
                scope.launch {
                    chatComponent.share(event)
                }
            }

            event is OnClickPrompt -> {
                // Brings the attachments child to the front of the stack, then sends the prompt as
                // a fresh message with no parent and no retry.
                eventQueue.bringToFront(Config.ShowAttachments)

                chatComponent.sendPrompt(text = event.prompt, retry = false, parentId = null)
            }

            // Cancel clears the composer, logs the analytics event and marks the store as not
            // responding at once. The actual cancellation then runs in the store's own scope.
            event == OnCancelRequest -> {
                inputController.get().clear()

                val store = chatComponent
                store.analytics.track(AnalyticsEvent.CANCEL_INFLIGHT_MESSAGE_FOR_CURRENT_CONVERSATION)
                store.mutableState.update { it.copy(isResponding = false) }
                store.scope.launch {
                    store.cancelInflightMessage()
                }
            }

            event is OnLoadingChanged -> {
                _state.update { state ->
                    state.copy(
                        loading = event.loading,
                    )
                }
            }

            event is OnSelectedAttachments -> {
                _state.update { state ->
                    state.copy(
                        selected = event.items,
                    )
                }
            }

            // Each URI is also added to the input controller. Its MIME type comes from the content
            // resolver and may be null. Merging as a set leaves already-present equal attachments
            // unchanged.
            event is OnAttachmentsAdded -> {
                _state.update { state ->
                    event.attachments.forEach { uri -> inputController.get().add(uri) }
                    val added = event.attachments.map { uri ->
                        Attachment(
                            name = uri,
                            source = "input",
                            type = appContext.contentResolver.getType(Uri.parse(uri.value)),
                            preview = null,
                        )
                    }.toSet()

                    state.copy(
                        attachments = state.attachments + added
                    )
                }
            }

            // Removes attachments whose name equals the id. When none remain, hasPending is forced
            // to false, and otherwise it is kept.
            event is OnRemoveAttachment -> {
                _state.update { state ->
                    val updated = state.attachments.filterNot {
                        it.name == event.id
                    }.toSet()

                    state.copy(
                        attachments = updated,
                        hasPending = when {
                            updated.isEmpty() -> false
                            else -> state.hasPending
                        }
                    )
                }
            }

            event == AttachmentMenuOpened -> {
                callbacks.navigate(Screen.Attachment)
            }

            event is OnSuggestionClicked -> {
                analytics.track(AnalyticsEvent.HOME_PROMPT_SUGGESTION_CLICKED, "type" to event.prompt.kind.name)
            }

            event == OnToggleFirst -> {
                _state.update { state ->
                    state.copy(
                        toggled = true
                    )
                }
            }

            event == OnToggleSecond -> {
                _state.update { state ->
                    state.copy(
                        toggled = false
                    )
                }
            }

            event == OnMenuRequest -> {
                callbacks.openMenu()
            }

            // Wraps the link as a single AttachmentUri and re-enters this handler as
            // OnAttachmentsAdded, then marks the attachment as pending.
            event is OnEventWithPayload -> {
                handleEvent(
                    event = OnAttachmentsAdded(listOf(AttachmentUri(event.link)))
                )

                _state.update { state ->
                    state.copy(
                        hasPending = true
                    )
                }
            }

            // Clears attachments and the pending flag together, matching the empty case of
            // OnRemoveAttachment.
            event == OnClearAll -> {
                _state.update {
                    it.copy(
                        attachments = emptySet(),
                        hasPending = false,
                    )
                }
            }

            event is OnDismissOverlay -> {
                callbacks.dismissOverlay()
            }

            // Each OnFlipState inverts flipped, so two in a row leave it unchanged.
            event == OnFlipState -> {
                _state.update { state ->
                    state.copy(
                        flipped = state.flipped.not()
                    )
                }
            }

            event == OnResetFlag -> {
                _state.update { state ->
                    state.copy(
                        value = null
                    )
                }
            }

            event is OnValueChanged -> {
                _state.update { state ->
                    state.copy(
                        value = event.value()
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * After handling, the selector is disabled unless the event was Enable or Refresh. For
     * example, ModelSelectorSelect selects and then calls setEnabled(false).
     */
    override fun handleModelSelectorEvent(event: ModelSelectorEvent) {
        val modelSelector: ModelSelector = modelSelectorController.get()

        when {
            event is ModelSelectorEnable -> {
                modelSelector.setEnabled(enabled = true)
            }

            event is ModelSelectorDisable -> {
                modelSelector.setEnabled(enabled = false)
            }

            event is ModelSelectorSelect -> {
                modelSelector.select(event = event)
            }

            event is ModelSelectorDetails -> {
                // The link is the fixed prefix with the model id appended and no separator.
                callbacks.openLink("modelSelector${event.modelId()}")
            }

            event is ModelSelectorReset -> {
                modelSelector.reset()
            }

            event is ModelSelectorRefresh -> {
                // Refresh changes the selector's state in place and, per the check below, leaves
                // it enabled.
                modelSelector.mutableState.update {
                    it.refresh(toggle = true)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }

        if (event !is ModelSelectorEnable) {
            if (event !is ModelSelectorRefresh) {
                modelSelector.setEnabled(enabled = false)
            }
        }
    }

    internal fun startNewChat(clear: Boolean) {
        // Only loggers whose level is at or below Debug receive the message.
        LogRegistry.loggers.values.filter { logger -> logger.level() <= LogLevel.Debug }.forEach { logger ->
            logger.log(null, "Creating new chat", null)
        }

        scope.launch {
            chatComponent.createChat(clear)
        }
    }

    private fun startChat(
        conversationId: String,
        clear: Boolean = false,
        startVoiceMode: Boolean = false,
        initialQuery: String? = null
    ) {
        // The id goes through loggable() before it is placed in the log text.
        val message = "Creating new chat with conversationId: ${conversationId.loggable()}"
        LogRegistry.loggers.values.filter { logger -> logger.level() <= LogLevel.Debug }.forEach { logger ->
            logger.log(null, message, null)
        }

        scope.launch {
            chatComponent.createChat(
                clear = clear,
                conversationId = conversationId,
                startVoiceMode = startVoiceMode,
                initialQuery = initialQuery,
            )
        }
    }

    /**
     * Missing or non-map config values yield an empty map. The unchecked cast does not verify that
     * keys and values are strings.
     */
    private suspend fun fetchShortIdMap(): Map<String, String> {
        val value = featureFlagClient.getConfig(ConfigKey.SHORT_ID_TO_MODEL_ID_MAP).value
        @Suppress("UNCHECKED_CAST")
        return (value as? Map<String, String>) ?: emptyMap()
    }

    /**
     * The given loading value is written to both loading and previousLoading, so a later reset()
     * keeps it, and any pendingAction is cleared. The menu is enabled whenever BriveVel reports
     * enabled for these credentials, and otherwise follows the anonymous attachment-menu flag.
     */
    private suspend fun updateAttachmentMenuState(loading: Boolean) {
        _state.update { state ->
            state.copy(
                attachmentMenuEnabled = when {
                    BriveVel.isEnabled(credentialsRepository) -> true
                    else -> featureFlagClient.get(Key.ANON_ATTACHMENT_MENU_ENABLED)
                },
                loading = loading,
                previousLoading = loading,
                pendingAction = null,
            )
        }
    }
}
