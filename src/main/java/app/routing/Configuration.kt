package app.routing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** A configuration of the root stack. Each kind of root child registers its own subclass. */
interface Configuration {
    companion object {
        fun serializer(): KSerializer<Configuration> = PolymorphicSerializer(Configuration::class)
    }
}
