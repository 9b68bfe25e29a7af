// Stands in for kotlinx.serialization's IntSerializer under its renamed name.
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object N_2 : KSerializer<Int> by Int.serializer() {
    @JvmField
    val a: N_2 = this

    @JvmField
    val b: SerialDescriptor = Int.serializer().descriptor
}
