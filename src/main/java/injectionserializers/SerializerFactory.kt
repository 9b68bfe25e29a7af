@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.Injection
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjection
import com.x.thrift.onboarding.injections.thriftjava.InjectionB
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionB
import com.x.thrift.onboarding.injections.thriftjava.InjectionC
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionC
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers cached on the injection classes, selected by [index]: 8 the sealed
 * serializer of Injection, 9 the Unknown case of Injection, 13 the sealed serializer of InjectionB,
 * 14 the Unknown case of InjectionB, 26 the sealed serializer of InjectionC, 27 the Unknown case of
 * InjectionC.
 * Each sealed serializer knows its Unknown case, which is written under the parent's serial name
 * followed by ".Unknown".
 */
class SerializerFactory(val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        8 -> sealed(Injection::class, UnknownInjection::class, UnknownInjection.INSTANCE)
        9 -> unknown(Injection::class, UnknownInjection::class, UnknownInjection.INSTANCE)
        13 -> sealed(InjectionB::class, UnknownInjectionB::class, UnknownInjectionB.INSTANCE)
        14 -> unknown(InjectionB::class, UnknownInjectionB::class, UnknownInjectionB.INSTANCE)
        26 -> sealed(InjectionC::class, UnknownInjectionC::class, UnknownInjectionC.INSTANCE)
        27 -> unknown(InjectionC::class, UnknownInjectionC::class, UnknownInjectionC.INSTANCE)
        else -> throw IllegalArgumentException("No injection serializer $index")
    }

    private fun <T : Any, U : T> sealed(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<T> =
        SealedClassSerializer(serialName(parent), parent, arrayOf(unknown), arrayOf(unknown(parent, unknown, instance)))

    @Suppress("UNUSED_PARAMETER")
    private fun <T : Any, U : T> unknown(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<U> =
        ObjectSerializer(serialName(parent) + ".Unknown", instance)

    private fun serialName(parent: KClass<*>): String = parent.java.name
}
