@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionD
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionD
import com.x.thrift.onboarding.injections.thriftjava.InjectionE
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionE
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers cached on the injection classes, selected by [index]: 9 the sealed
 * serializer of InjectionD, 10 the Unknown case of InjectionD, 11 the sealed serializer of
 * InjectionE, 12 the Unknown case of InjectionE.
 * Each sealed serializer knows its Unknown case, which is written under the parent's serial name
 * followed by ".Unknown".
 */
class SerializerSupplier(val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        9 -> sealed(InjectionD::class, UnknownInjectionD::class, UnknownInjectionD.INSTANCE)
        10 -> unknown(InjectionD::class, UnknownInjectionD::class, UnknownInjectionD.INSTANCE)
        11 -> sealed(InjectionE::class, UnknownInjectionE::class, UnknownInjectionE.INSTANCE)
        12 -> unknown(InjectionE::class, UnknownInjectionE::class, UnknownInjectionE.INSTANCE)
        else -> throw IllegalArgumentException("No injection serializer $index")
    }

    private fun <T : Any, U : T> sealed(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<T> =
        SealedClassSerializer(serialName(parent), parent, arrayOf(unknown), arrayOf(unknown(parent, unknown, instance)))

    @Suppress("UNUSED_PARAMETER")
    private fun <T : Any, U : T> unknown(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<U> =
        ObjectSerializer(serialName(parent) + ".Unknown", instance)

    private fun serialName(parent: KClass<*>): String = parent.java.name
}
