// Stands in for kotlinx.serialization's enum-serializer factory (createSimpleEnumSerializer) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object EnumSerializers {
    /** The serializer of an enum with [serialName] over its [values], by constant name. */
    @JvmStatic
    fun <T : Enum<T>> createEnumSerializer(serialName: String, values: Array<T>): KSerializer<T> =
        createSimpleEnumSerializer(serialName, values)

    /** The same factory, as a second renamed caller calls it. */
    @JvmStatic
    fun <T : Enum<T>> enumSerializer(serialName: String, values: Array<T>): KSerializer<T> =
        createSimpleEnumSerializer(serialName, values)
}
