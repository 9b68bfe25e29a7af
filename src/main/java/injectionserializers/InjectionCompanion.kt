package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.Injection
import kotlinx.serialization.KSerializer

/** Companion of Injection: hands out the sealed serializer cached on the class. */
class InjectionCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Injection> = (Injection.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<Injection>
}
