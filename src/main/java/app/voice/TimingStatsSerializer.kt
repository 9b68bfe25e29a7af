/*
 * Hand-written kotlinx serializer for TimingStats with seven optional Long timing fields. Each
 * field is written only when it is non-zero or when the format asks for defaults. Fields are read
 * back in whatever order the decoder yields them, and any absent field stays 0. While decoding, a
 * bit mask of the fields seen is built and passed to the TimingStats constructor together with the
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * [TimingStats] の [KSerializer]。どの項目も省略可能で、値が 0 の項目は
 * 既定値の出力を求められない限り書き出さない。
 */
object TimingStatsSerializer : KSerializer<TimingStats> {
  /**
   * Element indices 0 to 6 here must match the indices used in serialize and deserialize;
   * reordering one side without the other swaps fields.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("ai.x.grok.voice.GrokVoiceController.TimingStats") {
      element<Long>("startTime", isOptional = true)
      element<Long>("gotToken", isOptional = true)
      element<Long>("roomConnect", isOptional = true)
      element<Long>("trackPublished", isOptional = true)
      element<Long>("rpcRegistered", isOptional = true)
      element<Long>("rpcAgentReady", isOptional = true)
      element<Long>("connected", isOptional = true)
    }

  override fun serialize(encoder: Encoder, value: TimingStats) {
    encoder.encodeStructure(descriptor) {
      // A zero field is dropped unless the format encodes defaults, so startTime 0 gives no
      // startTime key and decoding restores it as 0, while a field holding 5 is always written.
      if (shouldEncodeElementDefault(descriptor, 0) || value.startTime != 0L) {
        encodeLongElement(descriptor, 0, value.startTime)
      }
      if (shouldEncodeElementDefault(descriptor, 1) || value.gotToken != 0L) {
        encodeLongElement(descriptor, 1, value.gotToken)
      }
      if (shouldEncodeElementDefault(descriptor, 2) || value.roomConnect != 0L) {
        encodeLongElement(descriptor, 2, value.roomConnect)
      }
      if (shouldEncodeElementDefault(descriptor, 3) || value.trackPublished != 0L) {
        encodeLongElement(descriptor, 3, value.trackPublished)
      }
      if (shouldEncodeElementDefault(descriptor, 4) || value.rpcRegistered != 0L) {
        encodeLongElement(descriptor, 4, value.rpcRegistered)
      }
      if (shouldEncodeElementDefault(descriptor, 5) || value.rpcAgentReady != 0L) {
        encodeLongElement(descriptor, 5, value.rpcAgentReady)
      }
      if (shouldEncodeElementDefault(descriptor, 6) || value.connected != 0L) {
        encodeLongElement(descriptor, 6, value.connected)
      }
    }
  }

  override fun deserialize(decoder: Decoder): TimingStats =
    decoder.decodeStructure(descriptor) {
      var startTime = 0L
      var gotToken = 0L
      var roomConnect = 0L
      var trackPublished = 0L
      var rpcRegistered = 0L
      var rpcAgentReady = 0L
      var connected = 0L
      // Bit n is set when element n is read, so reading only gotToken and connected gives 0x2 or
      // 0x40 = 0x42.
      var bitMask = 0
      while (true) {
        // Indices can arrive in any order. A repeated index overwrites the earlier value and
        // leaves its bit set, and an index outside 0 to 6 throws UnknownFieldException.
        when (val index = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> { startTime = decodeLongElement(descriptor, 0); bitMask = bitMask or 0x1 }
          1 -> { gotToken = decodeLongElement(descriptor, 1); bitMask = bitMask or 0x2 }
          2 -> { roomConnect = decodeLongElement(descriptor, 2); bitMask = bitMask or 0x4 }
          3 -> { trackPublished = decodeLongElement(descriptor, 3); bitMask = bitMask or 0x8 }
          4 -> { rpcRegistered = decodeLongElement(descriptor, 4); bitMask = bitMask or 0x10 }
          5 -> { rpcAgentReady = decodeLongElement(descriptor, 5); bitMask = bitMask or 0x20 }
          6 -> { connected = decodeLongElement(descriptor, 6); bitMask = bitMask or 0x40 }
          else -> throw UnknownFieldException(index)
        }
      }
      // The mask goes first, followed by the seven values in descriptor order.
      TimingStats(
        bitMask,
        startTime,
        gotToken,
        roomConnect,
        trackPublished,
        rpcRegistered,
        rpcAgentReady,
        connected,
      )
    }
}
