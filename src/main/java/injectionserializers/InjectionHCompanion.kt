package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionH
import kotlinx.serialization.KSerializer

/** Companion of InjectionH: hands out the sealed serializer cached on the class. */
class InjectionHCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionH> = (InjectionH.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionH>
}
