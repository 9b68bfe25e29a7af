/*
 * Converts BriveVelState to and from a kotlinx.serialization format as a structure of two indexed
 * elements: a Boolean at index 0 and UserSettings at index 1, which is delegated to
 * UserSettingsSerializer. Decoding accepts the elements in any order and records which ones
 * arrived in a bitmask. It fails if either element is absent or an unknown index appears. Encoding
 * writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivevel

import app.grok.settings.UserSettings
import app.grok.settings.UserSettingsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object StateSerializer : GeneratedSerializer<BriveVelState> {
	/**
	 * Element names and their order here fix indices 0 and 1, which serialize and deserialize both
	 * rely on.
	 */
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("ai.x.grok.history.settings.brivevel.GrokBriveVelSettingsComponent.State") {
			element("isMemorySettingsEnabled", Boolean.serializer().descriptor)
			element("userSettings", UserSettingsSerializer.descriptor)
		}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(
			Boolean.serializer(),
			UserSettingsSerializer,
		)

	override fun deserialize(decoder: Decoder): BriveVelState {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)

		// Bit 0: isMemorySettingsEnabled read, bit 1: userSettings read.
		var seen = 0
		var isMemorySettingsEnabled = false
		var userSettings: UserSettings? = null
		var hasOwner = true
		while (hasOwner) {
			// decodeElementIndex returns -1 once the structure has no more elements, which ends
			// the loop.
			when (val index = input.decodeElementIndex(descriptor)) {
				-1 -> {
					hasOwner = false
                }
				0 -> {
					isMemorySettingsEnabled = input.decodeBooleanElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					// The previous userSettings is passed back in, so a repeated key is decoded
					// with the earlier value as its prior value.
					userSettings =
						input.decodeSerializableElement(
							descriptor,
							1,
							UserSettingsSerializer,
							userSettings,
						)
					seen = seen or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}

		input.endStructure(descriptor)

		// Both fields are required.
		if ((seen and 3) != 3) {
			// For example, input with only isMemorySettingsEnabled leaves seen at 1, and 1 and 3
			// is 1, not 3, so the exception reports userSettings as missing.
			throwMissingFieldException(seen, 3, descriptor)
		}

		// Bit 1 is set only after userSettings is assigned, so passing the check above means it
		// was decoded.
		return BriveVelState(
			isMemorySettingsEnabled = isMemorySettingsEnabled,
			userSettings = userSettings!!,
		)
	}

	override fun serialize(encoder: Encoder, value: BriveVelState) {
		val descriptor = descriptor

		val output = encoder.beginStructure(descriptor)

		// Elements are written in descriptor index order, 0 and then 1, matching the indices the
		// decoder expects.
		output.encodeBooleanElement(descriptor, 0, value.isMemorySettingsEnabled)

		output.encodeSerializableElement(
			descriptor,
			1,
			UserSettingsSerializer,
			value.userSettings,
		)

		output.endStructure(descriptor)
	}
}
