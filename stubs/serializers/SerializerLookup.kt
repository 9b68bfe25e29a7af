// Stands in for kotlinx.serialization's internal serializer lookups (the parameters' serializers and a parametrized class's serializer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package serializers

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull as parametrizedOrNull
import kotlinx.serialization.serializersForParameters as forParameters

object SerializerLookup {
    /** The serializers of [typeArguments] in [module]; null when one is missing and [failOnMissing] is false. */
    @JvmStatic
    fun serializersFor(module: SerializersModule, typeArguments: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        module.forParameters(typeArguments as List<KType>, failOnMissing)

    /** The serializer of [clazz] over [serializers]; [elementClassifier] gives an array's element class. */
    @JvmStatic
    fun parametrizedSerializerOrNull(clazz: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<out Any>? =
        (clazz as KClass<Any>).parametrizedOrNull(serializers, elementClassifier)
}
