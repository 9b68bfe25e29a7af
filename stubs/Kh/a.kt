// Stands in for kotlinx.serialization.modules.EmptySerializersModule under its renamed name.
package Kh

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
