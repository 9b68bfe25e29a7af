// Stands in for kotlinx.serialization's empty serializers module under a renamed name.
package modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object EmptyModule {
    @JvmField
    val INSTANCE: SerializersModule = EmptySerializersModule()
}
