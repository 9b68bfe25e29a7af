// Stands in for kotlinx.serialization's list serializer (ArrayListSerializer), merged under a renamed name with a kind.
package wrappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The list serializer of [element]; [kind] 1, the only one the tree builds, is the list kind. */
class WrappedSerializer<T>(val element: KSerializer<T>, val kind: Int) : KSerializer<List<T>> by ListSerializer(element)
