package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionF
import kotlinx.serialization.KSerializer

/** Companion of InjectionF: hands out the sealed serializer cached on the class. */
class InjectionFCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionF> = (InjectionF.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionF>
}
