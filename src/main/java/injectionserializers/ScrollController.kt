package injectionserializers

import com.x.thrift.onboarding.injections.thriftjava.InjectionB
import kotlinx.serialization.KSerializer

/** Companion of InjectionB: hands out the sealed serializer cached on the class. */
class ScrollController {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<InjectionB> = (InjectionB.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<InjectionB>
}
