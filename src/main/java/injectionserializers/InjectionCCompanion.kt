package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionC
import kotlinx.serialization.KSerializer

/** Companion of InjectionC: hands out the sealed serializer cached on the class. */
class InjectionCCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionC> = (InjectionC.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionC>
}
