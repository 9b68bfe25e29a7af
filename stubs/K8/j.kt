// Stands in for coil-network-okhttp's OkHttpNetworkFetcherFactory(callFactory) under a renamed name.
package K8

import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call

/** The network fetcher factory whose calls come from the factory [callFactory] gives, built on first use. */
fun j(callFactory: () -> Any?) = OkHttpNetworkFetcherFactory(callFactory = { callFactory() as Call.Factory })
