package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.RichTextSerializer
import app.onboarding.serializers.SharedListItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** Text of an injection with its entities (links, mentions, styling), direction and alignment. */
@Serializable(with = RichTextSerializer::class)
class RichText(
    val text: String = "",
    val entities: List<*>,
    val rtl: Boolean? = null,
    val alignment: RichTextAlignment? = null,
) {
    /** Built by the serializer: bit n of [seen] is set when element n was read. */
    constructor(seen: Int, text: String?, entities: List<*>?, rtl: Boolean?, alignment: RichTextAlignment?) : this(
        if (seen and 1 != 0 && text != null) text else "",
        if (seen and 2 != 0 && entities != null) entities
        else throw MissingFieldException("entities", RichTextSerializer.descriptor.serialName),
        if (seen and 4 != 0) rtl else null,
        if (seen and 8 != 0) alignment else null,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichText) return false
        return text == other.text && entities == other.entities && rtl == other.rtl && alignment == other.alignment
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + entities.hashCode()
        result = 31 * result + (rtl?.hashCode() ?: 0)
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "RichText(text=$text, entities=$entities, rtl=$rtl, alignment=$alignment)"

    companion object {
        /** Element serializers by element index; the entity list and the alignment are built on first use. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazyOf(String.serializer()),
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SharedListItemSerializer) },
            lazyOf(Boolean.serializer()),
            lazy(LazyThreadSafetyMode.PUBLICATION) { RichTextAlignment.serializer() },
        ) as Array<Lazy<KSerializer<Any>>>
    }
}
