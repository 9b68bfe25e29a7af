package app.voice

import analytics.Analytics
import android.content.Context
import app.flags.FeatureFlagClient
import app.screen.RepositoryComponent
import appevents.AppEventStream
import audio.AudioRouter
import com.arkivanov.decompose.ComponentContext
import com.squareup.wire.GrpcClient
import config.Configuration
import haptics.HapticFeedback
import settings.SettingsRegistry
import state.GlobalState
import common.EventBus
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import locale.LanguageSettings
import permissions.PermissionChecker
import preferences.VoicePreferences
import repo.GrokVoiceRepoImpl
import repo.VoiceClientHolder
import session.DisconnectScheduler
import session.SessionRecorder
import settings.VoiceSettings
import state.serializer.AppComponents
import state.serializer.EnvironmentSource
import voiceservice.VoiceServiceController

/** Builds the app's voice session and binds it into the repositories of the app graph. */
object VoiceModule {

    /** The voice session (one a process) and what it needs. */
    fun controller(
        context: Context,
        scope: CoroutineScope,
        grpcClient: GrpcClient,
        featureFlags: FeatureFlagClient,
        environment: EnvironmentSource,
        analytics: Analytics,
        permissionChecker: PermissionChecker,
    ): GrokVoiceController {
        val preferences = VoicePreferences(context)
        val voiceConfig = GrokConfig(featureFlags, AppComponents(environment))
        val repository = GrokVoiceRepoImpl(
            clientHolder = VoiceClientHolder(grpcClient),
            flagClient = featureFlags,
            preferences = preferences,
            analytics = analytics,
            dispatcher = Dispatchers.IO,
            loadRemoteConfig = voiceConfig::loadVoiceConfig,
        )
        return GrokVoiceController(
            context = context,
            appScope = scope,
            dispatcher = Dispatchers.Main.immediate,
            analytics = analytics,
            tokenRepository = repository,
            audioRouter = AudioRouter(context),
            appEvents = AppEventStream(),
            languageSettings = LanguageSettings(),
            serviceController = VoiceServiceController(context),
            getPreferences = preferences,
            sessionRecorder = SessionRecorder(),
            disconnectScheduler = DisconnectScheduler(scope, analytics),
            jsonParser = JsonParser(),
            permissionChecker = permissionChecker,
            voiceSettings = VoiceSettings(),
            eventBus = EventBus(),
        ).also { it.syncRoomState() }
    }

    /**
     * The voice mode of each conversation screen, over [controller]. A screen that is a
     * [ComponentContext] gets the voice screen ([GrokVoiceComponent]) on its lifecycle: it talks to the
     * session through a [VoiceClient], and leaving it ("End voice") ends the session.
     */
    fun componentFactory(controller: GrokVoiceController, scope: CoroutineScope): VoiceComponentFactory =
        VoiceComponentFactory { owner ->
            val screenFactory = (owner as? ComponentContext)?.let { context ->
                { voice: ConversationVoiceComponent ->
                    GrokVoiceComponent(
                        context,
                        object : Configuration {
                            override fun onUserAction() {}
                            override fun onDisconnect(conversationId: String?) = voice.session.stop(VoiceNavigation.Screen)
                        },
                        VoiceClient(controller, scope),
                        HapticFeedback(),
                        SettingsRegistry(),
                        controller.permissionChecker,
                        GlobalState(),
                        Dispatchers.Main.immediate,
                    )
                }
            }
            ConversationVoiceComponent(controller, scope, screenFactory)
        }

    /**
     * Binds [controller] as the voice controller of [repositories], and its event bus (the session's transcript) as
     * the voice conversation events that the conversation screens collect.
     */
    fun bind(repositories: RepositoryComponent, controller: GrokVoiceController) {
        repositories.voiceController.setDelegatedProvider(dagger.internal.Provider<Any> { controller })
        repositories.grokVoiceConversationEvents.setDelegatedProvider(dagger.internal.Provider<Any> { controller.eventBus })
    }
}
