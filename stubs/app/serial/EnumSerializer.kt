// Stands in for kotlinx.serialization's internal enum serializer and descriptor (their fields are private there).
package app.serial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializes the [values] of an enum by their index; [cached] is a descriptor given up front. */
class EnumSerializer(
    val serialName: String,
    val values: Array<out Enum<*>>,
    val cached: SerialDescriptor? = null,
) : KSerializer<Enum<*>> {
    override val descriptor: SerialDescriptor by lazy {
        cached ?: EnumDescriptor(serialName, values.size).also { d -> for (e in values) d.addElement(e.name, false) }
    }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        val index = values.indexOf(value)
        if (index == -1) throw SerializationException("$value is not a valid enum $serialName")
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        if (index !in values.indices) throw SerializationException("$index is not among valid $serialName enum values")
        return values[index]
    }
}

/** The descriptor of an enum named [serialName]: one element for each constant, added in order. */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class EnumDescriptor(override val serialName: String, elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size
    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    /**
     * This always gives an empty list, whatever annotations the constant carries. The library
     * returns the annotations recorded for each element.
     */
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    /**
     * Each constant's descriptor here is a class-kind descriptor. In kotlinx.serialization, an
     * enum descriptor's elements are object-kind descriptors.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor = buildClassSerialDescriptor("$serialName.${names[index]}")
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
