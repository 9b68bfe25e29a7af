// Stands in for Decompose's child-stack lambdas that save (kind 4) and restore (kind 5) a stack with its serializer.
package B9

import com.arkivanov.essenty.statekeeper.SerializableContainer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class b_2(private val serializer: KSerializer<*>?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val listSerializer = serializer?.let { ListSerializer(it as KSerializer<Any>) } ?: return null
        return when (kind) {
            4 -> SerializableContainer(p as List<Any>, listSerializer)
            5 -> (p as SerializableContainer).consume(listSerializer)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
