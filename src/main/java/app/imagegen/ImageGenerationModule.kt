package app.imagegen

import analytics.Analytics
import android.content.Context
import app.grok.ImageGenWebSocketConnectionRegistry
import app.grok.ImageSocketClient
import app.grok.ModuleProvider
import app.grok.SocketStateImpl
import app.screen.RepositoryComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import di.ValueHolder
import environment.GrokEnvironment
import mediastore.ImageRequestQueue
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** The image generation of the imagine feed in the repository graph. */
object ImageGenerationModule {
    /**
     * Binds the shared listen socket (ModuleProvider kind 0 over its own client, which sends the socket to the
     * realtime server of the app's environment as it is when the socket opens, keeping the socket's path), the image
     * cache, the image generation's connection over the socket, and the image generation repository over them and
     * the graph's media containers.
     */
    fun bind(graph: RepositoryComponent) {
        val app = graph.appComponent
        val toEnvironment = Interceptor { chain ->
            val realtime = (app.grokEnvironment.get() as GrokEnvironment).stateHolder.state.value.config.livekitServerUrl
            val server = realtime.replaceFirst(Regex("^ws"), "http").toHttpUrl()
            val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        graph.sharedSocketManager.setDelegatedProvider(DoubleCheck.provider(Provider<Any> {
            ModuleProvider(ValueHolder(SocketStateImpl(OkHttpClient.Builder().addInterceptor(toEnvironment).build())), 0).get()
        }))
        graph.imageCacheService.setDelegatedProvider(DoubleCheck.provider(Provider<Any> { UriResolverConfig(app.context.get() as Context) }))
        graph.imageGenWebSocketConnectionRegistry.setDelegatedProvider(DoubleCheck.provider(Provider<Any> {
            ImageGenWebSocketConnectionRegistry(graph.sharedSocketManager.get() as ImageSocketClient)
        }))
        graph.imageGenerationRepository.setDelegatedProvider(DoubleCheck.provider(Provider<Any> {
            ImageGenerationRepository(
                app.grokAnalytics.get() as Analytics,
                graph.mediaDataStore.get() as ImageRequestQueue,
                graph.imageCacheService.get() as UriResolverConfig,
                graph.imageGenWebSocketConnectionRegistry.get() as ImageGenWebSocketConnectionRegistry,
            )
        }))
    }
}
