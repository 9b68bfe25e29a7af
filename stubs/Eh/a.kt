// Stands in for kotlinx.serialization's builtins (String.serializer()) under a renamed name.
package Eh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object a {
    /** String.serializer(), taking String's companion as compiled code passes it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(companion: Any): KSerializer<String> = String.serializer()
}
