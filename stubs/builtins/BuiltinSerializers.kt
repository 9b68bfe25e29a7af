// Stands in for kotlinx.serialization's builtins (the nullable serializer) under a renamed name.
package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as nullableOf

object BuiltinSerializers {
    /** [serializer] that also reads and writes null. */
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullableOf
}
