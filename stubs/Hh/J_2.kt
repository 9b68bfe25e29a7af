// Stands in for kotlinx.serialization's renamed collection serializer (a list of the element serializer's values).
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class J_2<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element)
