/*
 * Builds the polymorphic serializer for the sealed VoiceModePermissionRationale, covering
 * MicrophoneRationale and NotificationRationale.
 */
package app.voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object VoiceModePermissionRationaleSerializer
{
  // The class array and the serializer array pair up by position, so a new subtype must go into
  // both at the same index. Decoding a subtype that is not listed fails.
  fun serializer(): KSerializer<VoiceModePermissionRationale> =
    SealedClassSerializer(
      "ai.x.grok.voice.GrokVoiceComponent.VoiceModePermissionRationale",
      VoiceModePermissionRationale::class,
      arrayOf(MicrophoneRationale::class, NotificationRationale::class),
      arrayOf(MicrophoneRationale.serializer(), NotificationRationale.serializer()),
    )
}
