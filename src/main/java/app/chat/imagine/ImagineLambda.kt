/*
 * Packs many small callbacks into one function type. Each instance picks its body by branch and
 * casts its two captured values and its argument to the types that branch expects.
 * ImageResponseHandler uses branch 0 to stamp a finished response onto the last chat message. The
 * other branches handle lifecycle-driven accessibility listener registration, scaled offset
 * tracking, outline drawing, list and click forwarding, a per-frame progress animation, flag
 * gating and a clamped horizontal ratio. Branch 3 builds a branch 4 instance for its draw block,
 * and every branch number above 12 falls to the last case.
 */
package app.chat.imagine

import accessibility.AccessibilityStateTracker
import accessibility.ServicesListenerApi

import android.os.Build
import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.Lifecycle

import cache.CacheDataSourceFactory

import canvas.CanvasScope

import chat.ChatAction
import chat.ChatItemAction
import chat.ChatItemWrapper
import chat.ChatMessage
import chat.ImageItem

import app.lambdas2.CallbackRunner
import components.ColorSource
import components.ItemHost

import drawcache.DrawCacheScope
import drawcache.*

import drawing.ItemDrawHelpers
import drawing.ItemShape
import drawing.ShapeOutline
import drawing.*

import drawlambda.DrawBlock

import geometry.ColorValue
import geometry.PackedOffset

import grok_api.Response

import items.ItemStateChange

import java.util.ArrayList

import keyvalue.KeyValueElement

import kotlin.jvm.internal.Ref

import layout.PackedSize
import layout.measuredSize

import lazyrow.RowListScope

import lists.MessageList

import media.FeedListener

import app.video.ui.ProgressState

import row.RowItem

import state.MutableFloatState
import state.MutableState
import state.*

import upload.ImageUploadConfig
import upload.ScrollController

import util.ListUtils
import geometry.*

/**
 * Shared [Function1] body; [branch] selects the behaviour, [target] and [source] hold the captured values.
 */
class ImagineLambda(val branch: Int, val target: Any?, val source: Any?) : (Any?) -> Any? {

    // The host is not kept; this form always runs branch 2.
    constructor(host: ItemHost, itemState: ItemStateChange, offsetState: MutableState<PackedOffset>) :
        this(2, itemState, offsetState)

    override fun invoke(p1: Any?): Any? { return when (branch) {
        // Takes the id and text from the Response, with a null parent id stored as an empty
        // string, and keeps the wrapper's other fields.
        0 -> {
            val item = p1 as ChatItemWrapper
            val resp = target as Response
            val responseId = resp.response_id
            val content = resp.message
            val parentId = resp.parent_response_id ?: ""
            val base = source as ChatMessage
            item.copy(message = base.copy(id = responseId, content = content, parentId = parentId))
        }
        1 -> {
            val event = p1
            // Only resume events register listeners, and any other event is a no-op. Each state is
            // seeded from the manager before its listener is added, so it is correct before the
            // first change callback.
            if (event === Lifecycle.Event.ON_RESUME) {
                val controller = target as AccessibilityStateTracker
                val manager = source as AccessibilityManager
                controller.enabled.value = manager.isEnabled
                manager.addAccessibilityStateChangeListener(controller)
                val touchListener = controller.touchExplorationListener
                if (touchListener != null) {
                    touchListener.enabled.value = manager.isTouchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is registered only on API 33 and later, and only when the
                // tracker has one.
                if (Build.VERSION.SDK_INT >= 33) {
                    val twoListenerWrapped = controller.servicesListener
                    if (twoListenerWrapped != null) {
                        val acAp = twoListenerWrapped.primaryServiceEnabled
                        acAp.value = AccessibilityStateTracker.isPrimaryServiceEnabled(manager)
                        twoListenerWrapped.secondaryServiceEnabled.value =
                            AccessibilityStateTracker.isSecondaryServiceEnabled(manager)
                        ServicesListenerApi.addServicesStateListener(
                            manager,
                            CacheDataSourceFactory.wrap(twoListenerWrapped)
                        )
                    }
                }
            }
            Unit
        }
        2 -> {
            val ticks = p1 as PackedOffset
            val scaleBox = target as ItemStateChange
            val scale = (scaleBox.scale.value as Number).toFloat()
            // The high 32 bits hold x and the low 32 bits hold y as float bits; for example,
            // offset (10, 4) with scale 2 gives (20, 8).
            val tx = Float.fromBits((ticks.value ushr 32).toInt()) * scale
            val ty = Float.fromBits((ticks.value and 0xFFFFFFFFL).toInt()) * scale
            val offBoxState = source as MutableState<PackedOffset>
            val currentOffset = offBoxState.value
            val sameX = Float.fromBits((currentOffset.value ushr 32).toInt()) == tx
            val sameY = Float.fromBits((currentOffset.value and 0xFFFFFFFFL).toInt()) == ty
            // Writes only when the scaled offset differs, so an unchanged offset causes no state
            // write.
            if (!(sameX && sameY)) {
                val packed = (tx.toBits().toLong() shl 32) or (ty.toBits().toLong() and 0xFFFFFFFFL)
                offBoxState.value = PackedOffset(packed)
            }
            Unit
        }
        // The outline is built for the current size and layout direction, and drawing is deferred
        // to a branch 4 block. The result of drawBehind is returned rather than Unit.
        3 -> {
            val drawScope = p1 as DrawCacheScope
            val size = drawScope.host.packedSize()
            val direction = drawScope.host.layoutDirection
            val shape = target as ItemShape
            val outline = shape.createOutline_Pq9zytI(size, direction, drawScope)
            val touchInfo = source as ColorSource
            val block = ImagineLambda(4, outline, touchInfo)
            drawScope.drawBehind(DrawBlock(block, 2))
        }
        4 -> {
            val canvasScope = p1 as CanvasScope
            val touchInfo = source as ColorSource
            // Called on each draw, so the colour is read at draw time, not when the outline was
            // cached.
            val offset = touchInfo.color()
            val shape = target as ShapeOutline
            ItemDrawHelpers.drawOutline(canvasScope, shape, offset)
            Unit
        }
        // Forwards the string to the captured function, with the captured store as the first
        // argument.
        5 -> {
            val value = p1 as String
            val decoded = target as Function2<KeyValueElement, String, Unit>
            val store = source as KeyValueElement
            decoded.invoke(store, value)
            Unit
        }
        // Items with null media are skipped. For images [A(a), B(null), C(c)] clicked on c, the
        // callback gets [a, c] and index 1, or -1 if the item is absent.
        6 -> {
            val item = p1 as FeedListener
            val target2 = target as List<ImageItem>
            val dest = ArrayList<FeedListener>()
            for (image in target2) {
                val cast = image.media
                if (cast != null) dest.add(cast)
            }
            val callback = source as Function2<List<FeedListener>, Int, Unit>
            callback.invoke(dest, dest.indexOf(item))
            Unit
        }
        // Pairs the captured wrapper with the incoming action before calling the callback.
        7 -> {
            val value = p1 as ChatAction
            val wrapper = source as ChatItemWrapper
            val tuple = ChatItemAction(wrapper, value)
            val callback = target as Function1<ChatItemAction, Unit>
            callback.invoke(tuple)
            Unit
        }
        // Calls the captured function once per row item in order; an empty list adds nothing.
        8 -> {
            val builder = p1 as RowListScope
            val items = target as MessageList<RowItem>
            for (msg in items) {
                val call = source as Function2<RowListScope, RowItem, Unit>
                call.invoke(builder, msg)
            }
            Unit
        }
        // The local named source shadows the property. The runner receives the original captured
        // source and the incoming list.
        9 -> {
            val listItem = p1 as List<*>
            val listener = CallbackRunner(9, source, listItem)
            val source = target as Function1<CallbackRunner, Unit>
            source.invoke(listener)
            Unit
        }
        10 -> {
            val frame = p1 as Long
            val last = target as Ref.LongRef
            // The first frame only records its timestamp, and animation starts on the next frame.
            if (last.element == 0L) {
                last.element = frame
            } else {
                val state = source as ProgressState
                // A hidden state stops the animation without updating the timestamp.
                if (!(state.visible.value as Boolean)) return Unit
                val primary = state.primaryProgress
                val primaryValue = primary.get()
                val target = state.targetProgress
                val targetValue = target.get()
                val fade = state.fadeAlpha
                // Once primary reaches the target, the indicator hides and the fade accumulator
                // resets.
                if (primaryValue >= targetValue) {
                    state.visible.value = false
                    fade.set(0.0f)
                } else {
                    val remaining = (target.get() - primary.get()).coerceAtLeast(0)
                    // The gap is scaled against 50 and capped at 1, and the step is (p²·49+1)/60.
                    // A gap of 25 gives p = 0.5 and about 0.22 per frame. A gap of 50 or more
                    // gives about 0.83, and a gap of 1 gives about 0.017.
                    val progress = (remaining / 50.0).coerceAtMost(1.0)
                    val speed = (progress * progress * 49.0 + 1.0) * 0.016666666666666666
                    fade.set(fade.get() + speed.toFloat())
                    // Each whole unit accumulated advances primary by one, and the primary <
                    // target check stops it from passing the target.
                    while (fade.get() >= 1.0f && primary.get() < target.get()) {
                        primary.set(primary.get() + 1)
                        fade.set(fade.get() - 1.0f)
                    }
                    last.element = frame
                }
            }
            Unit
        }
        11 -> {
            val featureFlags = p1 as Map<String, Boolean>
            val uploadConfig = target as ImageUploadConfig?
            if (uploadConfig == null) return Unit
            val requiredKeys = ListUtils.toArrayList(uploadConfig.keys)
            val enabledKeys = ArrayList<String>(featureFlags.size)
            for (entry in featureFlags.entries) {
                enabledKeys.add(entry.key)
            }
            if (!enabledKeys.containsAll(requiredKeys)) return Unit
            // Checks all flag values, including flags the config does not list; an empty config
            // key list passes the key check.
            val allEnabled = featureFlags.values.all { it }
            val controller = source as Function1<ScrollController, Unit>
            controller.invoke(ScrollController(allEnabled, uploadConfig))
            Unit
        }
        12 -> {
            val newValue = p1 as Boolean
            val boolState = target as MutableState<Boolean>
            boolState.value = newValue
            // Turning the flag off also resets the float state to zero.
            if (!newValue) {
                (source as MutableFloatState).set(0.0f)
            }
            Unit
        }
        else -> {
            // Divides x, taken from the high 32 bits as a float, by the width, taken from the high
            // 32 bits of measuredSize as an int, then clamps the result. For example, x 150 on
            // width 300 gives 0.5, and x -20 gives 0.
            val offset = p1 as ColorValue
            val packed = offset.value
            val intValue = Float.fromBits((packed ushr 32).toInt())
            val size = source as PackedSize
            val sizeInt = (size.measuredSize ushr 32).toInt()
            val ratio = intValue / sizeInt.toFloat()
            val value = ratio.coerceIn(0.0f, 1.0f)
            val listener = target as Function1<Float, Unit>
            listener.invoke(value)
            Unit
        }
    }
}
}
