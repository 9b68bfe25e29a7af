package app.settings

import android.content.Context
import app.preferences.PreferenceStore
import app.screen.RepositoryComponent
import auth.SignedOutAuthService
import dagger.internal.DoubleCheck
import javax.inject.Provider
import profile.UserProfileRepository
import storage.GrokSettingsStore

/**
 * Binds the repositories that the settings screens are built from: the sign-in service, the user's
 * profile, the grok settings, the boolean preference store, the account's data and the data controls
 * settings (data controls), the shared links and the recently deleted conversations.
 */
object SettingsBindings {
    fun bind(repositories: RepositoryComponent) {
        repositories.authService.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> { SignedOutAuthService }))
        repositories.userProfileRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> { UserProfileRepository() }))
        repositories.grokSettings.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> { GrokSettingsStore() }))
        repositories.booleanPreferenceDataStore.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            PreferenceStore(repositories.appComponent.context.get() as Context)
        }))
        repositories.historyEvents.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            val grpc = { repositories.grpcService.get() as com.squareup.wire.GrpcClient }
            val clients = object : app.dispatch3.SoftDeleteClients {
                override fun chatClient() = grpc().create(grok_api.ChatClient::class)
                override fun authClient() = grpc().create(auth_frontend.AuthFrontendClient::class)
            }
            AccountDataStore(app.dispatch3.SoftDeleteHolder(clients, app.grok.support.GrpcRetryPolicy(), repositories.appComponent.grokAnalytics.get() as analytics.Analytics))
        }))
        repositories.briveVelRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> { DataControlsStore() }))
        val chat = { (repositories.grpcService.get() as com.squareup.wire.GrpcClient).create(grok_api.ChatClient::class) }
        val analytics = { repositories.appComponent.grokAnalytics.get() as analytics.Analytics }
        repositories.sharedLinksController.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            SharedLinksStore(chat, app.grok.support.GrpcRetryPolicy(), analytics())
        }))
        // The recently deleted page's store: a new one for each page (kind 1 of RecentlyDeletedFactory), over the
        // deleted conversations on the graph's gRPC client, working in the background.
        repositories.recentlyDeletedControllerProvider.setDelegatedProvider(app.factories.RecentlyDeletedFactory(
            object : di.DependencyFactory {
                override fun get(): Any? = historydata.DeletedConversations(chat, app.grok.support.GrpcRetryPolicy(), analytics())
            },
            object : provider.ValueProvider {
                override fun get(): Any? = repositories.appComponent.ioContext.get()
            },
            0,
        ))
        // The response-style presets: predefined ones from the feature flags' customization config, the custom
        // prompt created on the graph's gRPC client; and the app-wide customization state that chats read.
        repositories.customizationRepository.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            val graph = repositories.appComponent
            app.grok.customize.GrokCustomizationRepository(
                app.grok.customize.DependencyProvider(graph.featureConfigRepository, 0).get() as app.grok.customize.PresetsRepository,
                { (repositories.grpcService.get() as com.squareup.wire.GrpcClient).create(grok_api_v2.SystemPromptRepositoryClient::class) },
                kotlinx.coroutines.Dispatchers.IO,
            )
        }))
        repositories.grokCustomizationStateHolder.setDelegatedProvider(DoubleCheck.provider(dagger.internal.Provider<Any> {
            app.grok.customize.GrokCustomizationStateHolder()
        }))
    }
}
