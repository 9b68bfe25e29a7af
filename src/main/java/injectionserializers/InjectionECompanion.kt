package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionE
import kotlinx.serialization.KSerializer

/** Companion of InjectionE: hands out the sealed serializer cached on the class. */
class InjectionECompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionE> = (InjectionE.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionE>
}
