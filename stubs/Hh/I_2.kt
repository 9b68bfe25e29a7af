// Stands in for kotlinx.serialization's LinkedHashMapSerializer under its renamed name.
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

class I_2<K, V>(key: KSerializer<K>, value: KSerializer<V>, kind: Int) : KSerializer<Map<K, V>> by MapSerializer(key, value)
