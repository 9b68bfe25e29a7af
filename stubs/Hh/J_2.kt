// Stands in for kotlinx.serialization's renamed collection serializer (a list of the element serializer's values).
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("UNCHECKED_CAST")
class J_2(element: KSerializer<*>, kind: Int) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)
