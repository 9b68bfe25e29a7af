/*
 * Converts the FullCover case of ImmediateReaction to and from a structure with one element,
 * "value", whose content FullCoverSerializer handles. The descriptor is built once in init.
 * deserialize and serialize both use element index 0 through it, so the descriptor,
 * childSerializers and the two methods must agree on that single slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.FullCover
import com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ImmediateReactionFullCoverSerializer : GeneratedSerializer<ImmediateReaction.FullCover> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "com.x.thrift.onboarding.injections.thriftjava.ImmediateReaction.FullCover",
            this,
            1
        )
        // The false flag marks "value" as required, and serialize writes it on every call with no
        // default check.
        pluginDescriptor.addElement("value", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(FullCoverSerializer)

    override fun deserialize(decoder: Decoder): ImmediateReaction.FullCover {
        val composite = decoder.beginStructure(descriptor)
        var cover: FullCover? = null
        var reading = true
        var seen = 0
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The cover read so far is passed as the previous value, so a format that
                    // meets the element twice can replace or merge it. Any index other than 0
                    // fails with UnknownFieldException.
                    cover = composite.decodeSerializableElement(descriptor, 0, FullCoverSerializer, cover)
                    // There is only one element, so assigning 1 sets the whole mask. The mask goes
                    // to the FullCover constructor with the cover, which stays null if the input
                    // never held "value".
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ImmediateReaction.FullCover(seen, cover)
    }

    override fun serialize(encoder: Encoder, value: ImmediateReaction.FullCover) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, FullCoverSerializer, value.value)
        composite.endStructure(descriptor)
    }
}
