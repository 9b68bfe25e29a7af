@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionF
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionF
import com.x.thrift.onboarding.injections.thriftjava.InjectionG
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionG
import com.x.thrift.onboarding.injections.thriftjava.InjectionH
import com.x.thrift.onboarding.injections.thriftjava.UnknownInjectionH
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers cached on the injection classes, selected by [index]: 3 the sealed
 * serializer of InjectionF, 4 the Unknown case of InjectionF, 7 the sealed serializer of
 * InjectionG, 8 the Unknown case of InjectionG, 10 the sealed serializer of InjectionH, 11 the
 * Unknown case of InjectionH.
 * Each sealed serializer knows its Unknown case, which is written under the parent's serial name
 * followed by ".Unknown".
 */
class SerializerSupplierB(val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        3 -> sealed(InjectionF::class, UnknownInjectionF::class, UnknownInjectionF.INSTANCE)
        4 -> unknown(InjectionF::class, UnknownInjectionF::class, UnknownInjectionF.INSTANCE)
        7 -> sealed(InjectionG::class, UnknownInjectionG::class, UnknownInjectionG.INSTANCE)
        8 -> unknown(InjectionG::class, UnknownInjectionG::class, UnknownInjectionG.INSTANCE)
        10 -> sealed(InjectionH::class, UnknownInjectionH::class, UnknownInjectionH.INSTANCE)
        11 -> unknown(InjectionH::class, UnknownInjectionH::class, UnknownInjectionH.INSTANCE)
        else -> throw IllegalArgumentException("No injection serializer $index")
    }

    private fun <T : Any, U : T> sealed(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<T> =
        SealedClassSerializer(serialName(parent), parent, arrayOf(unknown), arrayOf(unknown(parent, unknown, instance)))

    @Suppress("UNUSED_PARAMETER")
    private fun <T : Any, U : T> unknown(parent: KClass<T>, unknown: KClass<U>, instance: U): KSerializer<U> =
        ObjectSerializer(serialName(parent) + ".Unknown", instance)

    private fun serialName(parent: KClass<*>): String = parent.java.name
}
