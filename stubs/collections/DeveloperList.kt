// Hands the renamed immutable list of the highlights article on to kotlinx.collections.immutable, with a JSON serializer.
package collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

typealias DeveloperList = @Serializable(with = DeveloperListSerializer::class) ImmutableList<JsonElement>

/** Reads and writes the list as a plain JSON array, keeping each entry as it came. */
object DeveloperListSerializer : KSerializer<ImmutableList<JsonElement>> {
    private val delegate = ListSerializer(JsonElement.serializer())

    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: ImmutableList<JsonElement>) {
        delegate.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ImmutableList<JsonElement> =
        delegate.deserialize(decoder).toImmutableList()
}
