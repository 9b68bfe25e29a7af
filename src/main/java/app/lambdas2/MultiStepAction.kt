/*
 * Packs twelve unrelated one-argument callbacks into one class: caseId picks a branch in invoke,
 * and primary, secondary and tertiary hold that branch's captured values, cast to the types it
 * expects. A caseId that does not match the stored types fails only at call time with a
 * ClassCastException. Any caseId outside 0 to 10 falls through to the surface branch. Every branch
 * returns Unit except the lifecycle one, which returns a DisposeCallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas2

import actions.ActionLaunchBlock
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import android.net.Uri
import android.view.Surface
import attachment.UriAttachment
import clips.ClipState
import com.google.android.gms.internal.measurement.N1_2
import draggable.DraggableAnchorsNode
import drawing.ContentDrawScope
import drawutil.DrawContexts
import effects.DisposeCallback
import engine.PlaybackEngine
import focus.FocusState
import focus.FocusStateImpl
import androidx.compose.foundation.layout.PaddingValues as Paddings
import geometry.Offset
import geometry.Rect
import geometry.Size
import app.serializers.lazy.Orientation
import imagine.CustomVideoPrompt
import imagine.ImageEdit
import imagine.ImagineMode
import imagine.MediaGen
import keyboard.HideKeyboard
import layout.IntrinsicScope
import layout.LayoutBounds
import layout.LayoutCoordinates
import layout.Placeable
import layout.PlacementScope
import node.NodeDrawScope
import output.SurfaceOutput
import playback.PlaybackController
import render.DrawTransform
import runtime.DisposableEffectScope
import runtime.MutableFloatState
import runtime.MutableState
import runtime.State
import session.AudioSession
import session.SessionHandle
import startup.StartPlaybackBlock
import tasks.TaskScope
import tasks.launch
import tracking.AppUsageTracker
import ui.HorizontalAligner
import unit.PixelSize
import values.ValueProvider
import video.PlayerHost
import video.PlayerSetup
import kotlin.math.roundToInt
import runtime.*

class MultiStepAction /*Function 1*/(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val caseId: Int,
) : Function1<Any?, Any> {

    // Builds the keyboard branch: function1 becomes primary, state becomes secondary and function
    // becomes tertiary, with caseId fixed at 5 to match that branch's casts.
    constructor(
        function: Function0<*>,
        function1: Function1<*, *>,
        state: MutableState<*>,
    ) : this(function1, state, function, 5)

    override fun invoke(p: Any?): Any {
        return when (caseId) {
            0 -> {
                val floatValue = p as Float
                // Launches a SettleBlock for the value in primary's scope, and once that job
                // completes, runs a StateCompletionAction over the same drag state and the
                // tertiary callback.
                val dragState = secondary as DragState
                (primary as TaskScope).launch(block = SettleBlock(dragState, floatValue, null))
                    .invokeOnCompletion(StateCompletionAction(dragState, tertiary as Function0<*>, 1))
                Unit
            }

            1 -> {
                val drawScope = p as ContentDrawScope
                // Size is packed into a Long: the high 32 bits hold the width's float bits and the
                // low 32 bits the height's; the canvas size is decoded the same way.
                val packedSize = ((primary as ValueProvider).get() as Size).packed
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A zero or negative width leaves no band to cut, so the content is drawn
                // unclipped.
                if (width > 0.0f) {
                    val nodeScope = drawScope as NodeDrawScope
                    val gap = nodeScope.toPx(OutlineCutout.labelPadding)
                    val layoutDirection = nodeScope.layoutDirection
                    val paddings = secondary as Paddings
                    val leftPadding = nodeScope.toPx(paddings.left(layoutDirection))
                    val rightPadding = nodeScope.toPx(paddings.right(nodeScope.layoutDirection))
                    val roundedWidth = width.roundToInt()
                    val canvasScope = nodeScope.canvasScope
                    val availableWidth =
                        (Float.fromBits((canvasScope.size() shr 32).toInt()) - leftPadding - rightPadding).roundToInt()
                    val layoutDirection1 = nodeScope.layoutDirection
                    val start = (tertiary as HorizontalAligner).align(roundedWidth, availableWidth, layoutDirection1) + leftPadding
                    val two = 2f
                    val halfWidth = width / two
                    val center = start + halfWidth
                    // For example, width 100, gap 4, left padding 16 and an aligner returning 0
                    // give start 16, center 66, left 12 and right 120, with right capped at the
                    // canvas width.
                    val left = (center - halfWidth - gap).coerceAtLeast(0.0f)
                    val right = (center + halfWidth + gap).coerceAtMost(Float.fromBits((canvasScope.size() shr 32).toInt()))
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The band is centred on the top edge and spans half the height above it and
                    // half below.
                    val top = -height / two
                    val bottom = height / two
                    val drawContext = canvasScope.drawContext
                    val savedSize = drawContext.size()
                    // The canvas is saved before clipping and restored in finally, so the restore
                    // also runs when drawContent throws.
                    drawContext.canvas().save()
                    try {
                        // Clip the computed band out of the content before drawing it
                        (drawContext.transform as DrawTransform).clipRect(left, top, right, bottom, 0)
                        nodeScope.drawContent()
                    } finally {
                        DrawContexts.restore(drawContext, savedSize)
                    }
                } else {
                    (drawScope as NodeDrawScope).drawContent()
                }
                Unit
            }

            2 -> {
                val coordinates = p as LayoutCoordinates
                val parent = coordinates.parentCoordinates()
                // Without a parent, the stored size falls back to 0L.
                val parentSize = if (parent != null) N1_2.p0(parent.size()) else 0L
                (primary as MutableState<Any?>).value = PixelSize(parentSize)
                val bounds = LayoutBounds.boundsOf(coordinates)
                val boundsState = secondary as MutableState<Any?>
                boundsState.value = bounds
                // The center is read back from the bounds state that was just written and stored
                // as an Offset.
                val center = (boundsState.value as Rect).center()
                (tertiary as MutableState<Any?>).value = Offset(center)
                Unit
            }

            3 -> {
                val focusState = p as FocusState
                val focusStateImpl = focusState as FocusStateImpl
                // The event is tracked only while focused, tagged with a mode string, or null when
                // there is no mode; the focus flag is forwarded to tertiary in either case.
                if (focusStateImpl.isFocused()) {
                    val event = AnalyticsEvent.IMAGINE_INPUT_BOX_FOCUSED
                    val screenMode = secondary as ImagineMode?
                    val mode = when (screenMode) {
                        null -> null
                        is CustomVideoPrompt -> "custom_video_prompt"
                        is ImageEdit -> "image_edit"
                        is MediaGen -> "media_gen"
                    }
                    val pairs = arrayOf("mode" to mode)
                    AppUsageTracker.track(primary as AnalyticsTracker, event, pairs)
                }
                val isFocused = focusStateImpl.isFocused()
                (tertiary as Function1<Any?, Any?>).invoke(isFocused)
                Unit
            }

            4 -> {
                // Nothing happens unless p is true and a URI is stored; the URI is then logged and
                // passed on as a single attachment.
                if (p as Boolean) {
                    val uri = (primary as MutableState<Any?>).value as Uri?
                    if (uri != null) {
                        val event = AnalyticsEvent.IMAGINE_CAMERA_PICTURE_TAKEN
                        (secondary as AnalyticsTracker).logEvent(event)
                        val uriString = uri.toString()
                        val attachments = N1_2.y0(UriAttachment(uriString))
                        (tertiary as Function1<Any?, Any?>).invoke(attachments)
                    }
                }
                Unit
            }

            5 -> {
                val keyboardShown = p as Boolean
                val onHideKeyboard = primary as Function1<Any?, Any?>
                val onRequestKeyboard = tertiary as Function0<Any?>
                val focusRequester = secondary as MutableState<Any?>

                // The keyboard is always hidden first; it is requested again only when p is true,
                // and the state is reset to false afterwards.
                onHideKeyboard(HideKeyboard)
                if (keyboardShown) {
                    onRequestKeyboard()
                }
                focusRequester.value = false
                Unit
            }

            6 -> {
                p as DisposableEffectScope
                // The observer is added to the owner's lifecycle here, and the returned
                // DisposeCallback holds the owner, the observer and the tertiary callback.
                val observer = androidx.lifecycle.t_2(secondary as Function1<*, *>, 2)
                val lifecycleOwner = primary as androidx.lifecycle.F_2
                lifecycleOwner.getLifecycle().a(observer)
                DisposeCallback(tertiary as Function0<*>, lifecycleOwner, observer, 4)
            }

            7 -> {
                val placementScope = p as PlacementScope
                val lookingAhead = (primary as IntrinsicScope).isLookingAhead()
                val node = secondary as DraggableAnchorsNode
                // During lookahead, the position of the current value's anchor is used; otherwise
                // the live offset from requireOffset is used.
                val offset: Float = if (lookingAhead) {
                    node.state.anchors().positionOf((node.state.currentValueState as State<*>).value)
                } else {
                    node.state.requireOffset()
                }
                val orientation = node.orientation
                // The offset goes on x only for Horizontal and on y only for Vertical; the other
                // axis gets 0.
                val offsetX = if (orientation == Orientation.Horizontal) offset else 0.0f
                val offsetY = if (orientation != Orientation.Vertical) 0.0f else offset
                // The flag is true only around this one place call.
                placementScope.motionFramePlacement = true
                placementScope.place(tertiary as Placeable, offsetX.roundToInt(), offsetY.roundToInt(), 0.0f)
                placementScope.motionFramePlacement = false
                Unit
            }

            8 -> {
                val action = p as Function0<*>
                // The launched job is not awaited.
                val block = ActionLaunchBlock(secondary as DragState, tertiary as Function1<*, *>, action, null)
                (primary as TaskScope).launch(block = block)
                Unit
            }

            9 -> {
                val setup = p as PlayerSetup
                // The controller reaches the secondary callback before onStart is set to a
                // StartPlaybackBlock over it and the tertiary state.
                val controller = PlaybackController(primary as PlaybackEngine)
                (secondary as Function1<Any?, Any?>).invoke(controller)
                setup.onStart = StartPlaybackBlock(controller, tertiary as MutableState<*>, null)
                Unit
            }

            10 -> {
                val floatValue = p as Float
                (tertiary as MutableFloatState).setFloat(floatValue)
                val duration = (primary as ClipState).progress.durationMs()
                if (duration > 0L) {
                    val audioSession = secondary as AudioSession
                    (audioSession.handle as SessionHandle).player().seekTo((duration * floatValue).toLong())
                }
                Unit
            }

            else -> {
                // Detaches the host's surface output, then releases the secondary surface unless
                // it equals tertiary, which is left alone.
                p as Surface
                ((primary as PlayerHost).surfaceOutput as SurfaceOutput).detach()
                val surface = secondary as Surface
                if (surface != tertiary as Surface?) surface.release()
                Unit
            }
        }
    }
}
