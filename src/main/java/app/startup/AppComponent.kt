package app.startup

import android.app.Application
import analytics.Analytics
import android.content.Context
import app.flags.FeatureFlagClient
import app.callbacks.CallbackSet
import app.files.FileCallbacks
import app.handlers.HandlerSet
import app.screen.AppConfig
import app.videodownload.ServiceFactory
import caldaza.AnalyticsTracker
import caldaza.InputStore
import credentials.CredentialRepository
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import di.ValueHolder
import environment.GrokEnvironment
import permissions.DefaultPermissionManager
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import grok.environment2.GrokEnvironment as StoredEnvironment
import grok.environment2.toEnvironmentState
import grok.environment2.toStored
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import state.serializer.DataStoreSerializer
import usercomponent.UserComponentProvider

/**
 * The application-wide object graph, built once by the Application from its modules, itself (as
 * Application and as Context) and its scope. Every member is a provider; a screen's graph reads
 * them through ScreenComponent. Members whose bindings come from feature modules start as
 * delegates and are bound with [DelegateFactory.setDelegate] by the module that owns them.
 */
class AppComponent(
    val fileCallbacks: FileCallbacks,
    val callbackSet: CallbackSet,
    val handlerSet: HandlerSet,
    val startupCallbacks: CallbackSet,
    val application: Application,
    appContext: Context,
    val applicationScope: CoroutineScope,
) {
    val applicationProvider: Provider<Any> = ValueHolder(application)
    val context: Provider<Any> = ValueHolder(appContext)
    val scope: Provider<Any> = ValueHolder(applicationScope)
    /** The main dispatcher, as a delegate (the settings screens' child factory reads it as one). */
    val mainContext = DelegateFactory<Any>().also { it.setDelegatedProvider(ValueHolder(Dispatchers.Main)) }
    val ioContext: Provider<Any> = ValueHolder(Dispatchers.IO)
    val computationContext: Provider<Any> = ValueHolder(Dispatchers.Default)

    val credentialsRepository = DelegateFactory<Any>()
    val grokAnalytics = DelegateFactory<Any>()
    val featureConfigRepository = DelegateFactory<Any>()
    val grokEnvironment = DelegateFactory<Any>()
    val permissionChecker = DelegateFactory<Any>()
    val activeConversationState = DelegateFactory<Any>()
    val deepLinkNavArgConverter = DelegateFactory<Any>()
    val analyticsTrackerProvider = DelegateFactory<Any>()
    val inputStoreProvider = DelegateFactory<Any>()
    val imageLoader = DelegateFactory<Any>()

    init {
        bind(credentialsRepository) { CredentialRepository(appContext, AppConfig, applicationScope, Dispatchers.IO) }
        bind(grokAnalytics) { Analytics() }
        bind(featureConfigRepository) { FeatureFlagClient() }
        // The environment setting is stored: read at start (the gRPC client is built from it), each change written back.
        bind(grokEnvironment) {
            @Suppress("UNCHECKED_CAST")
            val store = DataStoreFactory.create(
                DataStoreSerializer.INSTANCE as Serializer<StoredEnvironment>,
                scope = CoroutineScope(applicationScope.coroutineContext + Dispatchers.IO),
            ) { appContext.dataStoreFile("grok_environment.pb") }
            GrokEnvironment(GrokEnvironment.StateHolder(runBlocking { store.data.first() }.toEnvironmentState())).also { env ->
                applicationScope.launch { env.stateHolder.state.drop(1).collect { s -> store.updateData { s.toStored() } } }
            }
        }
        bind(permissionChecker) { DefaultPermissionManager(appContext) }
        bind(analyticsTrackerProvider) { AnalyticsTracker(grokAnalytics.get() as Analytics) }
        bind(inputStoreProvider) { InputStore() }
        // The app's image loader (kind 6 of ServiceFactory): coil's, fetching through the user's calls with the credentials.
        val userComponents = dagger.internal.Factory<Any> { UserComponentProvider { (grokEnvironment.get() as GrokEnvironment).stateHolder.state.value.config } }
        imageLoader.setDelegatedProvider(DoubleCheck.provider(ServiceFactory(cf.b_2(appContext), userComponents, credentialsRepository as cf.c_2<*>)))
    }

    /** Binds [delegate] to one instance, built by [create] when it is first asked for. */
    private fun bind(delegate: DelegateFactory<Any>, create: () -> Any) =
        delegate.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { create() }))
}
