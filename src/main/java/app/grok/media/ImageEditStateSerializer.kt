@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlinx serializer for ImageEditState with three optional fields: edits, isSendEditPromptEnabled
 * and hasEdits. Decoding accepts the fields in any order and records which ones arrived in a bit
 * mask, which it passes to ImageEditState's mask-taking constructor. Encoding skips any field
 * whose value equals the default it would be rebuilt with, unless the format asks for defaults.
 * The edits serializer comes lazily from ImageEditState.childSerializers, so index 0 there must
 * match element 0 here.
 */
package app.grok.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import util.ListUtils

@OptIn(InternalSerializationApi::class)
object ImageEditStateSerializer : GeneratedSerializer<ImageEditState> {
    /**
     * The order here fixes the element indices 0, 1 and 2 that decodeElementIndex returns, and the
     * true flag marks each field optional, so input may omit it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.image.api.model.ImageEditContract.ImageEditState", this, 3)
            .apply {
                addElement("edits", true)
                addElement("isSendEditPromptEnabled", true)
                addElement("hasEdits", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only edits needs the lazily built serializer, while both flags use the plain Boolean
        // serializer.
        val lazySerializers: Array<Lazy<KSerializer<*>>> = ImageEditState.childSerializers
        return arrayOf(lazySerializers[0].value, Boolean.serializer(), Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): ImageEditState {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>> = ImageEditState.childSerializers
        var edits: Any? = null
        // Bit mask of the fields that were present in the input.
        var seenFields = 0
        var isSendEditPromptEnabled = false
        var hasEdits = false
        var reading = 1
        while (reading != 0) {
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    // Passing the earlier edits value lets formats that repeat a key merge into it
                    // rather than replace it.
                    edits = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, lazySerializers[0].value, edits)
                    seenFields = seenFields or 1
                }
                1 -> {
                    isSendEditPromptEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    hasEdits = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
                    // With all three fields present, seenFields ends as 7, and with only hasEdits
                    // it is 4.
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // Absent fields reach the constructor as null or false, with their bit in seenFields left
        // clear.
        return ImageEditState(seenFields, edits as List<out ImageEditTarget?>?, isSendEditPromptEnabled, hasEdits)
    }

    /**
     * Each field is written only when the format forces defaults or its value differs from the
     * default derived below.
     */
    override fun serialize(encoder: Encoder, value: ImageEditState) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>> = ImageEditState.childSerializers
        val alwaysEncodeEdits: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
        val edits: List<ImageEditTarget?> = value.edits
        // An empty list is the edits default, so empty edits are omitted unless defaults are
        // forced.
        if (alwaysEncodeEdits || edits != emptyList<ImageEditTarget?>()) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                0,
                lazySerializers[0].value as KSerializer<List<ImageEditTarget?>>,
                edits,
            )
        }
        val alwaysEncodeSendEnabled: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)
        val isSendEditPromptEnabled: Boolean = value.isSendEditPromptEnabled
        if (alwaysEncodeSendEnabled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, isSendEditPromptEnabled)
        } else {
            // The default is "enabled" unless the chosen edit is still in progress.
            val edit: ImageEditTarget? = ListUtils.elementOrNull(edits) as ImageEditTarget?
            val editInProgress: Boolean = edit != null && edit.editedImage != null && edit.editedImage.isInProgress
            // If the chosen edit's image is an EmptyImage, the default is false, so false is
            // skipped and true is written. When edit is null the default is true.
            if (isSendEditPromptEnabled != !editInProgress) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 1, isSendEditPromptEnabled)
            }
        }
        val alwaysEncodeHasEdits: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)
        val hasEdits: Boolean = value.hasEdits
        // hasEdits defaults to edits being non-empty, e.g. two edits with hasEdits true is
        // skipped, but false is written.
        if (alwaysEncodeHasEdits || hasEdits != edits.isNotEmpty()) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, hasEdits)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
