/*
 * Builds one of seven dependencies on demand, chosen by the constructor that created the instance.
 * Each constructor stores its two providers in first and second and sets kind. get then casts them
 * back to their concrete types, asks each one for its value and combines the results into a store,
 * repository, HTTP gateway service, image service or header set. A provider of the wrong type
 * fails with a cast exception only when get runs.
 */
package app.factories

import agent.UserAgent
import agent.UserAgentHeaders
import android.content.Context
import di.DependencyFactory
import di.InstanceHolder
import di.SetDependencyFactory
import historydata.HistoryDataSource
import historydata.HistoryListDataSource
import http.HttpClient
import http.HttpClientBuilder
import httpsetup.ClientSetup
import images.ImageService
import images.PictureLoader
import images.PictureLoaderFactory
import inject.InstanceProvider
import modules.HistoryModule
import modules.ListModule
import network.ClientConfig
import network.ClientConfigFactory
import network.DataGatewayInterceptor
import network.GatewayService
import provider.ValueProvider
import repository.ClientRepository
import source.DataClient
import source.DataClientFactory
import state.StateRepository
import state.StateSource
import state.StateSourceFactory
import kotlin.coroutines.CoroutineContext

/**
 * Provider that builds the dependency selected by [kind] from its two providers.
 */
class RecentlyDeletedFactory : DependencyFactory {
    /**
     * Set by the constructor to a value from 0 to 6; any value outside 0 to 5 falls through to the
     * user agent branch.
     */
    val kind: Int
    /**
     * first and second are typed loosely, and each branch of get casts them back to the types its
     * constructor took.
     */
    val first: InstanceProvider
    val second: DependencyFactory

    constructor(context: InstanceHolder, imageLoader: PictureLoaderFactory) {
        kind = 5
        first = context
        second = imageLoader
    }

    constructor(clientFactory: DataClientFactory, mainContext: ValueProvider) {
        kind = 2
        first = clientFactory
        second = mainContext
    }

    constructor(userAgent: InstanceProvider, setFactory: SetDependencyFactory) {
        kind = 6
        first = userAgent
        second = setFactory
    }

    constructor(dataGatewayInterceptor: InstanceProvider, configFactory: ClientConfigFactory) {
        kind = 4
        first = dataGatewayInterceptor
        second = configFactory
    }

    constructor(dataSourceFactory: DependencyFactory, coroutineContext: ValueProvider) {
        kind = 0
        first = dataSourceFactory
        second = coroutineContext
    }

    /**
     * This constructor takes the same parameters as the kind 0 constructor; marker exists only to
     * select this overload, and its value is ignored.
     */
    constructor(dataSourceFactory: DependencyFactory, coroutineContext: ValueProvider, marker: Byte) {
        kind = 1
        first = dataSourceFactory
        second = coroutineContext
    }

    constructor(stateSourceFactory: StateSourceFactory, contextProvider: ValueProvider) {
        kind = 3
        first = stateSourceFactory
        second = contextProvider
    }

    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val dataSource = (first as DependencyFactory).get()
                HistoryModule.provideStore(
                    dataSource as HistoryDataSource,
                    (second as ValueProvider).get() as CoroutineContext,
                )
            }
            // Uses the same inputs as kind 0 but hands them to ListModule, with the data source
            // cast to HistoryListDataSource.
            1 -> {
                val dataSource = (first as DependencyFactory).get()
                ListModule.provideStore(
                    dataSource as HistoryListDataSource,
                    (second as ValueProvider).get() as CoroutineContext,
                )
            }
            2 -> {
                val client = (first as DataClientFactory).get() as DataClient
                val context = (second as ValueProvider).get() as CoroutineContext
                ClientRepository(client, context)
            }
            3 -> {
                val source = (first as StateSourceFactory).get() as StateSource
                val context = (second as ValueProvider).get() as CoroutineContext
                StateRepository(source, context)
            }
            4 -> {
                // Builds an HTTP client with the gateway interceptor and the given config applied,
                // then passes it into the builder chain whose final result is cast to
                // GatewayService.
                val interceptor = first.get() as DataGatewayInterceptor
                val config = (second as ClientConfigFactory).get() as ClientConfig
                val builder = com.google.firebase.messaging.u_2(9)
                val clientBuilder = HttpClientBuilder()
                clientBuilder.addInterceptor(interceptor)
                ClientSetup.applyConfig(clientBuilder, config)
                builder.x = HttpClient(clientBuilder)
                builder.g("https://assistant.example/")
                builder.h().b(GatewayService::class.java) as GatewayService
            }
            5 -> {
                // Reads the Context directly from the holder's instance rather than calling get.
                val context = (first as InstanceHolder).instance as Context
                val imageLoader = (second as PictureLoaderFactory).get() as PictureLoader
                ImageService(context, imageLoader)
            }
            else -> {
                // Reached for kind 6; combines the user agent with the set returned by the set
                // factory.
                val userAgent = first.get() as UserAgent
                val set = (second as SetDependencyFactory).get() as Set<*>
                UserAgentHeaders(userAgent, set)
            }
        }
    }
}
