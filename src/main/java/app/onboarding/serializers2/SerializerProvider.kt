/*
 * Maps a fixed integer, chosen at construction, to one serializer or value, which invoke returns;
 * as a Function0<Any> it can be passed wherever a no-argument producer is expected. The slots
 * cover onboarding thrift types (string lists, enums, ContentContext, the TriggerableEntry sealed
 * hierarchy) and realtime websocket model enums with custom serial names. Two further slots give
 * object serializers for Hidden states. invoke builds its result anew on each call, and nothing is
 * cached in this class. Slot numbers are the contract with whoever constructs these providers, so
 * renumbering a branch changes what each such caller receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers2

import Hh.I_2
import ai.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import ai.x.grok.image.websocket.model.ErrorCode
import ai.x.grok.image.websocket.model.RealtimeContent
import ai.x.grok.image.websocket.model.RealtimeContentSerializer
import ai.x.grok.image.websocket.model.RealtimeEvent
import ai.x.grok.image.websocket.model.RealtimeItem
import ai.x.grok.image.websocket.model.RealtimeResponse
import com.x.thrift.onboarding.task.service.thriftjava.ContentContext
import com.x.thrift.onboarding.task.service.thriftjava.ReactiveDisplayLocation
import com.x.thrift.onboarding.task.service.thriftjava.TaskServiceErrorCode
import com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry
import com.x.thrift.onboarding.task.service.thriftjava.TweetActionType
import com.x.thrift.onboarding.task.service.thriftjava.UserActionType
import com.x.thrift.onboarding.task.service.thriftjava.VerificationType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Lazily builds the serializer (or value) selected by [index].
 */
class SerializerProvider(@JvmField val index: Int) : Function0<Any> {
  /**
   * Any index outside 0..28, negative ones included, falls to the else branch and gets the
   * MenuSheetState.Hidden object serializer rather than an error.
   */
  override fun invoke(): Any {
    return when (index) {
      0 -> ArrayListSerializer(StringSerializer)
      // Built from StringSerializer, ProductConfigInfoSerializer and 1; slot 22 uses the same
      // shape with StringSerializer twice.
      1 -> I_2(StringSerializer, ProductConfigInfoSerializer, 1)
      // Plain enum serializer: with no serial-name array supplied, constants are written by their
      // Kotlin names.
      2 -> createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.thriftjava.ReactiveDisplayLocation",
          ReactiveDisplayLocation.values())
      3 -> ContentContext.serializer()
      4 -> ReactiveDisplayLocation.serializer()
      5 -> ArrayListSerializer(TriggerableContentSerializer)
      6 -> createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.thriftjava.TaskServiceErrorCode",
          TaskServiceErrorCode.values())
      7 -> TaskServiceErrorCode.serializer()
      8 -> TriggerableEntry.serializer()
      // The subclass array and the serializer array pair up by position: Tweet goes with
      // TriggerableEntryTweetSerializer and Unknown with an object serializer. Adding a subclass
      // therefore means extending both arrays in step.
      9 -> SealedClassSerializer("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry",
          TriggerableEntry::class,
          arrayOf(TriggerableEntry.Tweet::class, TriggerableEntry.Unknown::class),
          arrayOf(TriggerableEntryTweetSerializer,
              ObjectSerializer("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Unknown",
                  TriggerableEntry.Unknown, emptyArray())),
          emptyArray())
      10 -> ObjectSerializer("com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry.Unknown",
          TriggerableEntry.Unknown, emptyArray())
      11 -> createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.thriftjava.TweetActionType",
          TweetActionType.values())
      12 -> TweetActionType.serializer()
      13 -> createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.thriftjava.UserActionType",
          UserActionType.values())
      14 -> UserActionType.serializer()
      15 -> ArrayListSerializer(StringSerializer)
      16 -> createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.thriftjava.VerificationType",
          VerificationType.values())
      // Slots 17 and 27 return Unit rather than a serializer.
      17 -> Unit
      // Each name is the serial name of the constant at the same position in values(), so the
      // first InputType constant is written as input_audio. Both arrays must keep the order and
      // length of the enum constants.
      18 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeContent.InputType",
          RealtimeContent.InputType.values(),
          arrayOf<String?>("input_audio", "input_video", "input_text", "input_scroll", "update_session",
              "reset"),
          arrayOf<Array<Annotation>?>(null, null, null, null, null, null))
      // Holds 27 serial names and 27 null annotation entries, one of each per EventType constant
      // in declaration order.
      19 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeEvent.EventType",
          RealtimeEvent.EventType.values(),
          arrayOf<String?>("conversation.item.create", "response.create", "session.update", "session.updated",
              "input_audio_buffer.append", "input_audio_buffer.committed",
              "input_audio_buffer.speech_started", "input_audio_buffer.speech_stopped", "input_image.update",
              "conversation.created", "conversation.item.input_audio_transcription.completed",
              "response.created", "response.content_part.added", "response.output_item.added",
              "response.text.delta", "response.text.done", "response.audio_transcript.delta",
              "response.audio_transcript.done", "response.audio.delta", "response.search.result",
              "response.grok.output", "response.audio.delta.playback_completed", "response.audio.done",
              "response.done", "response.server_error", "ping", "error"),
          arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
      20 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeItem.ItemType",
          RealtimeItem.ItemType.values(), arrayOf<String?>("conversation"),
          arrayOf<Array<Annotation>?>(null))
      21 -> ArrayListSerializer(RealtimeContentSerializer)
      22 -> I_2(StringSerializer, StringSerializer, 1)
      // Slots 25 and 26 build the same ResponseType serializer as this one.
      23 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeResponse.ResponseType",
          RealtimeResponse.ResponseType.values(), arrayOf<String?>("json", "image", "error"),
          arrayOf<Array<Annotation>?>(null, null, null))
      // Names map to ErrorCode constants by position; for example, the fourth constant is written
      // as rate_limit_exceeded.
      24 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.ErrorCode", ErrorCode.values(),
          arrayOf<String?>("invalid_argument", "network_error", "image_query_rejected", "rate_limit_exceeded"),
          arrayOf<Array<Annotation>?>(null, null, null, null))
      25 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeResponse.ResponseType",
          RealtimeResponse.ResponseType.values(), arrayOf<String?>("json", "image", "error"),
          arrayOf<Array<Annotation>?>(null, null, null))
      26 -> createMarkedEnumSerializer("ai.x.grok.image.websocket.model.RealtimeResponse.ResponseType",
          RealtimeResponse.ResponseType.values(), arrayOf<String?>("json", "image", "error"),
          arrayOf<Array<Annotation>?>(null, null, null))
      27 -> Unit
      // Object serializers carry no elements, so the Hidden state is written as an empty structure
      // under its serial name.
      28 ->
        ObjectSerializer("ai.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent.DeleteConfirmationDialogState.Hidden",
            GrokRecentlyDeletedComponent.DeleteConfirmationDialogState.Hidden, emptyArray())
      else ->
        ObjectSerializer("ai.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent.MenuSheetState.Hidden",
            GrokRecentlyDeletedComponent.MenuSheetState.Hidden, emptyArray())
    }
  }
}
