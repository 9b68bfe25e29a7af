/*
 * Holds the product registry's reply as one map whose values may be null. Its custom serializer
 * builds it through the secondary constructor, which throws MissingFieldException unless bit 0 of
 * the mask is set and the map is non-null. The companion's list gives the serializer for each
 * field by its position.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import app.onboarding.serializers2.ProductConfigInfoSerializer
import app.onboarding.serializers2.ProductRegistryProductConfigInfoResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** The product registry's answer: the config info of each product, keyed by product. */
@Serializable(with = ProductRegistryProductConfigInfoResponseSerializer::class)
data class ProductRegistryProductConfigInfoResponse(
    val productConfigInfoMap: Map<String, ProductConfigInfo?>,
) {
    /** Built by the serializer: bit 0 of [seen] is set when the map was read. */
    constructor(seen: Int, productConfigInfoMap: Map<String, ProductConfigInfo?>?) : this(
        if (seen and 1 != 0 && productConfigInfoMap != null) productConfigInfoMap
        else throw MissingFieldException(
            "productConfigInfoMap", ProductRegistryProductConfigInfoResponseSerializer.descriptor.serialName
        )
    )

    /**
     * Index 0 is the one field, the map. PUBLICATION mode lets racing threads each build the
     * serializer, but every reader then sees the same stored value.
     */
    companion object {
        // The cast is unchecked because of erasure. Callers treat each entry as a serializer of
        // Any.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), ProductConfigInfoSerializer.nullable) },
        ) as Array<Lazy<KSerializer<Any>>>
    }
}
