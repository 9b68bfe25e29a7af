// Stands in for kotlinx.serialization's TripleSerializer under its renamed name; its private element serializers are read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPE_ARGUMENT")
package Hh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.TripleSerializer

typealias y0_2 = TripleSerializer<*, *, *>

private fun TripleSerializer<*, *, *>.element(name: String): KSerializer<*> =
    TripleSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as KSerializer<*>

/** The serializer of the triple's first value. */
val TripleSerializer<*, *, *>.a_2: KSerializer<*> get() = element("aSerializer")

/** The serializer of the triple's second value. */
val TripleSerializer<*, *, *>.b: KSerializer<*> get() = element("bSerializer")

/** The serializer of the triple's third value. */
val TripleSerializer<*, *, *>.c_3: KSerializer<*> get() = element("cSerializer")
