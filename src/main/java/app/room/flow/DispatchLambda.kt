/*
 * Packs many small one-argument callbacks into one class: caseId picks a branch of invoke, and
 * each branch casts captured and arg to the types it expects, so a mismatched pair fails with a
 * ClassCastException. Branches cancel work, format values, fill an AddTrackRequest from audio
 * options, open BitmapRegionDecoders from assets, files, resources or streams, set layer scale,
 * rotation, translation and shadow, and launch coroutine tasks on nodes. Any caseId outside 0 to
 * 28 falls into the else branch, which treats arg as a map entry.
 */
package app.room.flow

import android.content.Context
import android.content.res.AssetManager
import android.graphics.BitmapRegionDecoder
import android.graphics.ColorFilter
import android.os.ParcelFileDescriptor
import android.view.View
import coroutines.Cancellable
import coroutines.launch
import effects.LazyBuilderContext
import event.InputEvent
import futures.CacheState
import geometry.AngleCalculator
import geometry.ContentScope
import geometry.IntPoint
import graphics.LayerScope
import graphics.originOf
import imagesource.AssetImageSource
import imagesource.FileImageSource
import imagesource.ImageState
import imagesource.ResourceImageSource
import imagesource.StateProvider
import imagesource.StreamImageSource
import input.EventNode
import input.EventTask
import iterables.plusItem
import java.util.concurrent.CancellationException
import livekit.LivekitRtc.AddTrackRequest
import network.Call
import node.ContentDrawer
import node.TextLayoutNode
import node.TraversalAction
import options.AudioTrackOptions
import protocol.AddTrackRequestBuilder
import protocol.AudioTrackFeature
import protocol.TrackSource
import scopes.ScopeState
import shadow.ShadowStyle
import streams.StreamResource
import tracking.Request
import tracking.RequestTracker
import tracking.ValueHolder
import transfer.TransferEvent
import transfer.TransferNode
import transform.TransformNode
import transform.TransformState
import transform.TransformTask
import transform.scaleOffset
import views.ViewKeys
import zoom.GestureNode
import zoom.GestureTask
import zoom.ZoomController

class DispatchLambda(
    val captured: Any?,
    val caseId: Int,
) : kotlin.jvm.internal.Lambda<kotlin.Any?>(1), kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    /**
     * An array alone always selects case 21, the branch that indexes that array and returns a
     * Byte.
     */
    constructor(captured: Array<*>) : this(captured, 21)

    override fun invoke(arg: kotlin.Any?): kotlin.Any? {
        return when (caseId) {
            // Only a CancellationException is forwarded to the captured Cancellable; any other
            // Throwable is ignored and the branch still returns Unit.
            0 -> {
                val cause = arg as kotlin.Throwable
                if (cause is CancellationException) {
                    val cont = captured as Cancellable
                    cont.cancel(cause)
                }
                Unit
            }
            // Cases 1 to 3 are identical: the check is by identity, not equals, so only the
            // captured object itself prints as "(this)", which keeps a container holding itself
            // from recursing; a null arg prints "null".
            1 -> {
                if (arg !== captured) arg.toString() else "(this)"
            }
            2 -> {
                if (arg !== captured) arg.toString() else "(this)"
            }
            3 -> {
                if (arg !== captured) arg.toString() else "(this)"
            }
            4 -> {
                (captured as ValueHolder).value
            }
            // Returns true when arg is not equal to the current value, for example arg 3 against
            // current 3 gives false.
            5 -> {
                arg != (captured as ScopeState).current.value
            }
            6 -> {
                (captured as ContentDrawer).draw()
                Unit
            }
            7 -> {
                // True unless the request is both pending and active; a pending but inactive
                // request, or a request not in pending, gives true.
                val req = arg as Request
                (req in (captured as RequestTracker).pending && req.isActive()).not()
            }
            8 -> {
                arg as LayerScope
                // The supplier is called on every invocation, so clip always follows its latest
                // result rather than a value fixed at creation.
                val enableZ = (captured as kotlin.jvm.functions.Function0<kotlin.Boolean>).invoke()
                arg.clip = enableZ
                Unit
            }
            9 -> {
                arg as AddTrackRequestBuilder
                val opts = captured as AudioTrackOptions
                // With dtx false, red true and preconnectBuffer true this gives disableDtx true,
                // disableRed false and features TF_NO_DTX then TF_PRECONNECT_BUFFER; the linked
                // set keeps that order and drops duplicates.
                val disableDtx = !opts.dtx
                arg.e()
                (arg.Y as AddTrackRequest).setDisableDtx(disableDtx)
                val disableRed = !opts.red
                arg.e()
                (arg.Y as AddTrackRequest).setDisableRed(disableRed)
                val features = linkedSetOf<AudioTrackFeature>()
                if (!opts.dtx) features.add(AudioTrackFeature.TF_NO_DTX)
                if (opts.preconnectBuffer) features.add(AudioTrackFeature.TF_PRECONNECT_BUFFER)
                arg.e()
                (arg.Y as AddTrackRequest).addAllAudioFeatures(features)
                val source = opts.source
                // A null source falls back to MICROPHONE.
                val sourceValue: TrackSource = if (source != null) source.toProto() else TrackSource.MICROPHONE
                arg.e()
                (arg.Y as AddTrackRequest).setSource(sourceValue)
                Unit
            }
            10 -> {
                val context = arg as Context
                val asset = captured as AssetImageSource
                // The asset stream is closed by use once the decoder is built; a null decoder
                // fails the non-null assertion.
                context.assets.open(asset.assetName, 1).use { stream ->
                    if (stream !is AssetManager.AssetInputStream) {
                        throw IllegalStateException("BitmapRegionDecoder won't be able to optimize reading of this asset")
                    }
                    BitmapRegionDecoder.newInstance(stream, false)!!
                }
            }
            11 -> {
                arg as Context
                val source = captured as FileImageSource
                // arg is cast but unused; the file is opened read-only and its descriptor closed
                // after the decoder is created.
                ParcelFileDescriptor.open(
                    source.file.toFile(),
                    ParcelFileDescriptor.MODE_READ_ONLY,
                ).use { pfd ->
                    BitmapRegionDecoder.newInstance(pfd.fileDescriptor, false)!!
                }
            }
            12 -> {
                val context = arg as Context
                val resource = captured as ResourceImageSource
                context.resources.openRawResource(resource.resourceId).use { stream ->
                    BitmapRegionDecoder.newInstance(stream, false)!!
                }
            }
            13 -> {
                val state = captured as ImageState
                LazyBuilderContext(state, 3)
            }
            14 -> {
                val context = arg as Context
                val source = captured as StreamImageSource
                // The stream comes from the source itself and is closed by use after decoding,
                // even if newInstance throws.
                val input = source.open(context)
                input.use { stream ->
                    BitmapRegionDecoder.newInstance(stream, false)!!
                }
            }
            15 -> {
                arg as ContentScope
                val line = captured as TextLayoutNode
                line.update(arg)
                Unit
            }
            16 -> {
                val event = arg as InputEvent
                val node = captured as EventNode
                // Events reaching a node that is no longer attached are dropped instead of
                // launching a task on its scope.
                if (node.isAttached) {
                    launch(node.coroutineScope(), block = EventTask(node, event, null))
                }
                Unit
            }
            17 -> {
                arg as LayerScope
                val state = (captured as StateProvider).invoke() as TransformState
                // Each packed long holds two floats: high 32 bits for x, low 32 bits for y.
                arg.scaleX = Float.fromBits((state.scale shr 32).toInt())
                arg.scaleY = Float.fromBits((state.scale and 0xffffffffL).toInt())
                arg.rotation = state.rotation
                val offset = state.offset
                arg.translationX = Float.fromBits((offset shr 32).toInt())
                arg.translationY = Float.fromBits((offset and 0xffffffffL).toInt())
                // Origin at 0,0 makes scale and rotation pivot on the layer's top-left corner.
                arg.transformOrigin = originOf(0f, 0f)
                Unit
            }
            18 -> {
                val position = (arg as IntPoint).packedValue
                val node = captured as GestureNode
                // The gesture task starts only while the gesture state has a current value; the
                // position travels packed.
                if (node.gestureState.current() != null) {
                    launch(node.coroutineScope(), block = GestureTask(node, position, null))
                }
                Unit
            }
            19 -> {
                val scope = arg as TransferNode
                // Detached nodes have their whole subtree skipped; attached ones report the end to
                // their target, then clear target and pending event so a later traversal cannot
                // end the same transfer again.
                if (!scope.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    scope.target?.onEnded(captured as TransferEvent)
                    scope.target = null
                    scope.pendingEvent = null
                    TraversalAction.ContinueTraversal
                }
            }
            20 -> {
                val cache = captured as CacheState
                cache.cancel(false)
                Unit
            }
            21 -> {
                // Any Number works as index and is truncated, so 2.9 reads element 2; an
                // out-of-range index throws, and a non-Byte element fails the cast.
                val index = (arg as Number).toInt()
                (captured as Array<*>)[index] as Byte
            }
            22 -> {
                arg as LayerScope
                val style = captured as ShadowStyle
                // Elevation is multiplied by the layer density, so 4 at density 2.5 gives 10.
                arg.shadowElevation = style.elevation * arg.density
                arg.shape = style.shape
                arg.clip = style.clip
                arg.ambientShadowColor = style.ambientColor
                arg.spotShadowColor = style.spotColor
                Unit
            }
            23 -> {
                arg as LayerScope
                val controller = captured as ZoomController
                val state = controller.transformState() as TransformState
                // Only the base scale is applied here, high 32 bits to scaleX and low 32 bits to
                // scaleY; rotation is not touched.
                arg.scaleX = Float.fromBits((state.baseScale.packedValue shr 32).toInt())
                val scale = state.baseScale.packedValue
                arg.scaleY = Float.fromBits((scale and 0xffffffffL).toInt())
                arg.transformOrigin = originOf(0f, 0f)
                val anchor = controller.anchor()
                // Without an anchor the translation properties keep whatever values the layer
                // already had.
                if (anchor != null) {
                    // Flips the sign bit of both packed floats, negating the offset.
                    val translation = scaleOffset(anchor.offset, scale) xor -0x7fffffff80000000L
                    arg.translationX = Float.fromBits((translation shr 32).toInt())
                    arg.translationY = Float.fromBits((translation and 0xffffffffL).toInt())
                }
                Unit
            }
            24 -> {
                val position = (arg as AngleCalculator).packedValue
                val node = captured as TransformNode
                // Unlike cases 16 and 18, this launch has no attachment or state guard.
                launch(node.coroutineScope(), block = TransformTask(node, position, null))
                Unit
            }
            25 -> {
                val call = captured as Call
                call.cancel()
                Unit
            }
            26 -> {
                arg as kotlin.Throwable
                val closeable = captured as StreamResource
                // RuntimeExceptions from close propagate, other exceptions are swallowed, and the
                // Throwable argument plays no part.
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
                Unit
            }
            27 -> {
                val index = (arg as Number).toInt()
                (captured as kotlin.collections.List<*>)[index]
                null
            }
            28 -> {
                // Ignores arg and returns the captured filter.
                captured as ColorFilter
            }
            else -> {
                // Builds a key from the entry's View and returns what plusItem yields for the
                // captured collection with that key; a value that is not a View fails the cast.
                val entry = arg as kotlin.collections.Map.Entry<*, *>
                val views = captured as kotlin.collections.Collection<*>
                val value = entry.value as View
                views.plusItem(ViewKeys.keyOf(value))
            }
        }
    }
}
