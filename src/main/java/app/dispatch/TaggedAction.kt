/*
 * Lets one callable object stand in for many small lambdas. invoke() switches on the integer kind,
 * casts target and argument to the types that branch expects, and then does one of several jobs:
 * forward a value to a callback, launch a coroutine, build a result object, decode an image,
 * search a composer slot table, or send a pending intent. The only contract is that kind matches
 * the types of target and argument. A mismatch shows up as a ClassCastException when invoke runs,
 * not when the object is built. Any kind outside 0 to 28, negative ones included, reaches the else
 * branch.
 */
package app.dispatch

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassification
import android.webkit.WebView

import androidx.lifecycle.F_2
import androidx.media3.datasource.d_2

import com.google.android.gms.internal.measurement.E1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

import java.nio.ByteBuffer
import java.util.HashSet

import kotlin.jvm.internal.Ref

import ji.b_2

import app.speech.TranscriptResult
import app.chat.ChatEvent
import app.logging.LogStringFormatter
import app.parse.ParseRequest
import app.theme.ThemeKey
import app.ui.post.PostRunnable
import app.grok.customize.PresetSelection
import app.decode.DecodeRequest
import app.decode.DecodeFlags
import app.decode.images.ImageHeaderListener
import app.decode.buffers.BufferedSourceWrapper
import app.decode.sources.ImageSourceFactory
import app.imagesource.ImageSourceUtils
import app.session.SessionController
import app.session.SessionModeBlock
import app.session.SessionActivityBlock
import app.environment.EnvironmentMode
import app.factories.DeleteConfirmationDialogState
import app.factories.DeleteConfirmed
import app.factories.DeleteConfirmedEvent
import app.camera.BooleanSink
import app.sinks.ClickEvent
import app.sinks.StringSink
import app.events.ChangeEvent
import app.cache.CachedResult
import app.util.lists.ListUtils
import app.userprofile.UserProfileEmpty
import app.profile.ProfileCache
import app.compose.runtime.ErrorEvent
import app.compose.runtime.MutableState
import app.compose.runtime.StateRef
import app.compose.runtime.GroupUtils
import app.compose.scan.ComposerHolder
import app.compose.scan.SlotMatch
import app.compose.scan.SlotScan
import app.compose.scan.ScanResult
import app.ui.topbar.TopBarAction
import app.progress.ProgressTracker
import app.progress.ProgressUpdate
import app.progress.ProgressEvent
import app.posts.MediaPostQuery
import app.camera.core.ConversationState
import app.feed.FeedValue
import app.feed.FeedConfig
import app.feed.FeedHolder
import app.values.ValueState
import app.util.pairs.ResultPair
import app.lambda.dispatch.ListState
import app.lambda.dispatch.ListOwner
import app.lambda.dispatch.ListPaging
import app.replies.ReplyDraft
import app.replies.ReplyDraftBlock
import app.lambdas2.ObservedPair
import app.geometry.Bounds
import app.offsets.OffsetState
import app.offsets.PackedOffset
import app.observers.ContentObserverHolder
import app.conversation.ConversationId
import app.conversation.ConversationRef
import app.packing.ValuePacking
import app.menu.ContextMenuState
import app.menu.ContextMenuScope
import app.menu.ContextMenuHost
import app.serial.EnumSerializer
import app.serial.EnumDescriptor

// Runs one of several small actions, selected by kind, on target with argument.
class TaggedAction(
  val kind: Int, val target: Any,
  val argument: Any,
) : () -> Any? {
  /**
   * Branches that act only for their side effects end in an explicit Unit. Kinds 2, 6, 9, 13, 15,
   * 19, 20, 22 and 27 return a value the caller can use.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke((argument as TranscriptResult).text); Unit
    }
    1 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke(LogStringFormatter((argument as ChatEvent).text)); Unit
    }
    // Only builds and returns the message and does not throw it. An IntRef holding 3 gives text
    // starting "Only found 3 digits in a row".
    2 -> "Only found ${(target as Ref.IntRef).element} digits in a row, but need to parse ${(argument as ParseRequest).describe()}"
    3 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke(argument as ThemeKey); Unit
    }
    // View.post queues the PostRunnable that wraps argument, so that work runs later on the view's
    // thread and invoke does not wait for it.
    4 -> { val view: View = target as WebView
      @Suppress("UNCHECKED_CAST") view.post(PostRunnable(1, view, argument as () -> Any?)); Unit }
    5 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke((argument as PresetSelection).id); Unit
    }
    6 -> { val ref = argument as Ref.BooleanRef
      val request = target as DecodeRequest
      var source = request.source
      // The leading bytes are checked only when the request owns its source; otherwise the source
      // is decoded as given.
      if (request.ownsSource) {
        val ahead = source.bufferedSource()
        // Peeks at offset 0 against two header constants. The second check runs only when the
        // first returns false, and either match triggers the rebuild below.
        val mayFollowUp = ahead.n(0L, DecodeFlags.primaryHeader) ||
            ahead.n(0L, DecodeFlags.alternateHeader)
        // Re-create the source so its data is read through the wrapper.
        if (mayFollowUp) source = ImageSourceFactory.create(b_2.c(BufferedSourceWrapper(source.bufferedSource())),
          source.metadata())
      }
      // use closes whichever source is current, the rebuilt one if it was replaced, after decoding
      // or on failure.
      source.use { srcImg ->
        // Fall back to reading the whole stream into a direct buffer.
        val decodeSource = ImageSourceUtils.createSourceOrNull(srcImg, request.hint, true)
            ?: ImageDecoder.createSource(srcImg.bufferedSource().use { s ->
              s.request(Long.MAX_VALUE)
              // After request(Long.MAX_VALUE) has loaded the stream, the direct buffer is sized
              // from the buffered byte count and filled by repeated reads until u() returns true.
              // flip() then moves the position back to 0 so the decoder reads from the start.
              ByteBuffer.allocateDirect(s.b().Y.toInt()).also {
                while (!s.b().u()) s.b().read(it)
                it.flip()
              }
            })
        // The decoded Drawable is this branch's return value; the listener receives the request
        // and the BooleanRef.
        ImageDecoder.decodeDrawable(decodeSource, ImageHeaderListener(request, ref, 1))
      }
    }
    // Launches in the controller's own scope and returns at once; the block receives the
    // controller and the mode.
    7 -> { val sc = target as SessionController
      sc.scope.launch(block = SessionModeBlock(sc, argument as EnvironmentMode, null)); Unit
    }
    8 -> { val sc = target as SessionController
      sc.scope.launch(block = SessionActivityBlock(sc, argument as Activity, null)); Unit
    }
    9 -> { val c = target as EnumSerializer
      // A cached descriptor is returned when present. Otherwise a new one named by argument is
      // sized to the number of values, and each value name is added with false.
      c.cached ?: EnumDescriptor(argument as String, c.values.size).also { d -> for (e in c.values)
        d.addElement(e.name, false) } }
    // argument must really be a DeleteConfirmed, since the second cast fails on any other
    // DeleteConfirmationDialogState.
    10 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke(DeleteConfirmedEvent(((argument as DeleteConfirmationDialogState) as DeleteConfirmed).item)); Unit
    }
    11 -> { (target as BooleanSink).accept(argument as F_2); Unit }
    12 -> { (target as StringSink).accept((argument as ClickEvent).value); Unit }
    13 -> ChangeEvent.decodeCached(target as CachedResult, argument as KSerializer<*>)
    14 -> { @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Any?).invoke(UserProfileEmpty); ProfileCache.load(argument as ProfileCache); Unit }
    // Finds the first group whose object, or one of its slots, is argument itself or an ErrorEvent
    // whose cause is argument. Identity is used, not equals.
    15 -> { val c = (target as ComposerHolder).composer; val table = c.slotTable; val fresh = table.openReader()
      val hit = try {
        var found: SlotMatch? = null
        val total = table.groupsSize
        outer@ for (index in 0 until total) {
          // A group's own object is checked before its slots, and a hit there records a null slot
          // index.
          if (fresh.hasObject(index)) {
            val slot = fresh.objectAt(index)
            if (slot === argument || (slot as? ErrorEvent)?.cause === argument)
              { found = SlotMatch(index, null); break@outer }
          }
          val groups = fresh.groups
          val start = GroupUtils.slotStart(index, groups)
          // A group's slots end where the next group's begin, read from entry 4 of that group's
          // five-int record. For index 2 that is groups[19]; the last group ends at slotCount.
          val end = if (index + 1 < fresh.groupCount) groups[(index + 1) * 5 + 4] else fresh.slotCount
          for (inner in 0 until end - start) {
            val slot = fresh.slotAt(index, inner)
            if (slot === argument || (slot as? ErrorEvent)?.cause === argument)
              { found = SlotMatch(index, inner); break@outer }
          }
        }
        found
      } finally { fresh.close() }
      // On a hit, a second reader collects the path to the match and appends it after the
      // composer's base entries. With no hit, the result wraps an empty list.
      ScanResult(hit?.let { m ->
        val path = table.openReader().let { s -> try { SlotScan.collect(s, m.group,
          m.slot) } finally { s.close() } }
        ListUtils.concat(c.baseEntries(), path) } ?: emptyList())
    }
    // The target callback runs before the top-bar action's onClick.
    16 -> { @Suppress("UNCHECKED_CAST") (target as () -> Unit)(); (argument as TopBarAction).onClick(); Unit }
    17 -> { ProgressTracker.update(target as ProgressTracker, argument as ProgressUpdate); Unit }
    18 -> { @Suppress("UNCHECKED_CAST")
      (target as (ProgressEvent) -> Unit).invoke(argument as ProgressEvent); Unit
    }
    // Returns false below API 33, or when the characteristic is null or empty. With available use
    // cases {1, 3}, a request [1, 3] gives true, [1, 2] gives false, and an empty request list
    // gives true.
    19 -> { val q = target as MediaPostQuery
      val characteristics = q.characteristicsCompat
      var supported = false
      if (Build.VERSION.SDK_INT >= 33) {
        val useCases = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES) as LongArray?
        if (useCases != null && useCases.size != 0) {
          val known = HashSet<Long>()
          for (useCase in useCases) known.add(useCase)
          // Supported only when every requested use case is available.
          supported = (argument as List<*>).all { known.contains((it as ConversationState).streamUseCase.value) }
        }
      }
      supported
    }
    20 -> { val value = (target as StateRef<*>).value as FeedValue
      val config = argument as FeedConfig
      // The range is read from the config's own state, and the holder gets the value both alone
      // and paired with that range.
      val range = (config.state.rangeState as ValueState).value as IntRange
      FeedHolder(config, value, ResultPair(range, value)) }
    21 -> { (target as CoroutineScope)
      .launch(block = ReplyDraftBlock(argument as ReplyDraft, null)); Unit
    }
    22 -> { val value = (target as StateRef<*>).value as ListState
      val owner = argument as ListOwner
      // Same shape as kind 20, with the owner's range paired with the list state.
      val range = owner.state.rangeState.value as IntRange
      ListPaging(owner, value, ResultPair(range, value)) }
    23 -> { val pair = argument as ObservedPair
      @Suppress("UNCHECKED_CAST")
      (target as (Any?) -> Unit).invoke(Bounds(pair.first.value(), pair.second.value(), 0, 0)); Unit
    }
    24 -> { val update = target as OffsetState
      @Suppress("UNCHECKED_CAST")
      val holder = argument as MutableState<Any?>
      val prev = (holder.getValue() as OffsetState).offset
      // Both the offset and the origin must match for the update to count as unchanged. Repeating
      // an equal OffsetState therefore leaves the holder unwritten.
      val unchanged = PackedOffset.isSame(update.offset, prev) &&
          update.origin == (holder.getValue() as OffsetState).origin
      if (!unchanged) holder.setValue(update)
      Unit
    }
    25 -> { (target as ContentObserverHolder).resolver.unregisterContentObserver(argument as E1_2); Unit }
    // Evaluates argument now and stores its result in the shared reference.
    26 -> { @Suppress("UNCHECKED_CAST") (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?)(); Unit }
    // The lookup result for the id is packed before being wrapped in a ConversationRef.
    27 -> { @Suppress("UNCHECKED_CAST") val id = (argument as () -> Any?)() as ConversationId
      ConversationRef(ValuePacking.pack((target as ContextMenuState).lookup(id))) }
    28 -> { (target as ContextMenuHost).onShow(argument as ContextMenuScope); Unit }
    else -> { val pi = PendingIntent.getActivity(target as Context,
      (argument as TextClassification).text?.hashCode() ?: 0,
      argument.intent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
      // From API 34 the intent is sent with an options bundle. A cancelled intent is only logged.
      if (Build.VERSION.SDK_INT >= 34) {
        // The options bundle is built from a basic ActivityOptions passed through d_2.e.
        try { pi.send(d_2.e(ActivityOptions.makeBasic()).toBundle()) } catch (th: PendingIntent.CanceledException) {
          Log.e("TextClassification", "error sending pendingIntent: $pi error: $th")
        }
      } else {
        try { pi.send() } catch (th: PendingIntent.CanceledException) {
          Log.e("TextClassification", "error sending pendingIntent: $pi error: $th")
        }
      }
      // Both API paths end here with Unit whether or not sending succeeded.
      Unit
    }
  }
}
