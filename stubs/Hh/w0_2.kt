// Stands in for kotlinx.serialization's StringSerializer under its renamed name.
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object w0_2 : KSerializer<String> by String.serializer() {
    @JvmField
    val a: w0_2 = this

    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
