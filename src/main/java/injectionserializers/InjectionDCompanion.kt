package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionD
import kotlinx.serialization.KSerializer

/** Companion of InjectionD: hands out the sealed serializer cached on the class. */
class InjectionDCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionD> = (InjectionD.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionD>
}
