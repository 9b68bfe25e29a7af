// Stands in for kotlinx.serialization.json.Json.Default under its renamed name (its configuration as a_2, its module as b).
package Ih

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object c_2 {
    class Default(@JvmField val a_2: h_2, @JvmField val b: SerializersModule)

    @JvmField
    val d: Default = Default(h_2.of(Json.Default.configuration), Json.Default.serializersModule)
}
