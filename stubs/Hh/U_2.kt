// Stands in for kotlinx.serialization's LongSerializer under its renamed name.
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object U_2 : KSerializer<Long> by Long.serializer() {
    @JvmField
    val a: U_2 = this

    @JvmField
    val b: SerialDescriptor = Long.serializer().descriptor
}
