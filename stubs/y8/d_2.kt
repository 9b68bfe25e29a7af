// Stands in for coil3.ComponentRegistry's constructor (renamed y8.d_2; private in the library): builds the registry from its five lists through ComponentRegistry.Builder.
package y8

import coil3.ComponentRegistry
import coil3.decode.Decoder
import coil3.fetch.Fetcher
import coil3.intercept.Interceptor
import coil3.key.Keyer
import coil3.map.Mapper
import kotlin.reflect.KClass

/**
 * The registry over [interceptors], [mappers] and [keyers] (pairs of component and type), and the
 * lazily built [fetcherFactories] and [decoderFactories] (functions giving lists).
 */
@Suppress("UNCHECKED_CAST")
fun d_2(
    interceptors: List<*>,
    mappers: List<*>,
    keyers: List<*>,
    fetcherFactories: List<*>,
    decoderFactories: List<*>
): ComponentRegistry {
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    mappers.forEach {
        val (mapper, type) = it as Pair<*, *>
        builder.add(mapper as Mapper<Any, *>, type as KClass<Any>)
    }
    keyers.forEach {
        val (keyer, type) = it as Pair<*, *>
        builder.add(keyer as Keyer<Any>, type as KClass<Any>)
    }
    fetcherFactories.forEach {
        val entries = it as () -> Any?
        builder.addFetcherFactories { entries() as List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>> }
    }
    decoderFactories.forEach {
        val entries = it as () -> Any?
        builder.addDecoderFactories { entries() as List<Decoder.Factory> }
    }
    return builder.build()
}
