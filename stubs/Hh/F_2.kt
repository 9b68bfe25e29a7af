// Stands in for kotlinx.serialization's FloatSerializer under its renamed name.
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The renamed internal serializers sit in kotlinx.serialization.internal's name order (e_2 ArrayList,
 * I_2/J_2 HashMap/HashSet, N_2 Int, U_2 Long, e0_2 Object, w0_2 String, y0_2 Triple); between the
 * Enum serializers and HashMapSerializer the only object with a static descriptor is FloatSerializer.
 */
object F_2 : KSerializer<Float> by Float.serializer() {
    @JvmField
    val a: F_2 = this

    @JvmField
    val b: SerialDescriptor = Float.serializer().descriptor
}
