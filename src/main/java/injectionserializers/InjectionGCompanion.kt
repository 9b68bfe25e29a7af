package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionG
import kotlinx.serialization.KSerializer

/** Companion of InjectionG: hands out the sealed serializer cached on the class. */
class InjectionGCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionG> = (InjectionG.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionG>
}
