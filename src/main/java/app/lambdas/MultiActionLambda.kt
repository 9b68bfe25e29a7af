/*
 * Runs one of eight single-argument behaviours chosen by kind: kinds 0 to 6 and a default for
 * every other value. Each behaviour casts state, index and extra to types specific to that kind.
 * Kinds 1, 4 and 5 place items through an E0_2 scope, and kinds 2 and 3 fill widget protobuf
 * messages. Kind 6 edits a text buffer and moves its cursor, while kind 0 and the default dispatch
 * to callbacks. The secondary constructor only swaps the order of index and extra.
 */
package app.lambdas

import O3.K0_2
import ai.x.grok.widget.GrokAppWidgetReceiver
import android.os.Bundle
import android.os.Parcel
import app.chat.message.ItemHolder
import app.logging.LogLevel
import app.logging.LogRegistry
import app.logging.Logger
import app.grok.media.DownloadRequest
import app.menu.MenuItem
import app.menu.MenuItemWithAction
import app.menu.NoneItem
import app.ui.header.CollapsingDataDynamic
import app.ui.header.CollapsingDataStatic
import app.gesture.c1_2
import app.gesture.k1_2
import com.x.logger.NonFatalError
import kotlin.jvm.internal.Ref
import l5.E0_2
import l5.F0_2
import app.holder.L_2
import y5.Y

// Bodies of several one-argument lambdas, selected by [kind].
class MultiActionLambda(
    @JvmField val state: Any?,
    @JvmField val index: Int,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    constructor(state: Any?, extra: Any?, index: Int, kind: Int) : this(state, index, extra, kind)

    override fun invoke(p1: Any?): Any? {
        val extra = extra
        val state = state
        val index = index

        when (kind) {
            0 -> {
                (state as LambdaHolder).callback.invoke(
                    index,
                    (extra as ItemHolder).value
                )
                // Kind 0 forwards index and the held value to the callback and returns true, while
                // every other kind returns Unit.
                return true
            }

            1 -> {
                val contentScope = p1 as E0_2
                for (placeable in state as ArrayList<F0_2>) {
                    val parentData = placeable.D()
                    if (parentData is CollapsingDataStatic) {
                        contentScope.h(placeable, 0, 0, 0.0f)
                        continue
                    }
                    if (parentData is CollapsingDataDynamic) {
                        // Kind 1: static items are placed at 0,0. Dynamic items are offset by
                        // index minus the ref's value, so index 200 with a ref of 80 gives 120.
                        // Any other parent data type is logged as a NonFatalError to loggers at or
                        // below Error, and that item is not placed.
                        contentScope.h(placeable, 0, index - (extra as Ref.IntRef).element, 0.0f)
                        continue
                    }
                    LogRegistry.entries
                    val destination =
                        "Unknown parent data type: ${placeable.D()}. Only Static and Dynamic are supported."
                    val formatted = LogRegistry.format("CollapsingHeader", destination)
                    val error = NonFatalError(formatted, null, null)
                    val values = LogRegistry.entries.values
                    val logA = ArrayList<Any?>()
                    for (element in values) {
                        if ((element as Logger).level().compareTo(LogLevel.Error) <= 0) {
                            logA.add(element)
                        }
                    }
                    for (elementEqual in logA) {
                        (elementEqual as Logger).log("CollapsingHeader", error, destination)
                    }
                }
                return Unit
            }

            2 -> {
                val protoBuilder: androidx.glance.appwidget.protobuf.w_2 = p1 as R6.a
                val newBuilder1: androidx.glance.appwidget.protobuf.w_2 = R6.e_2.w()
                val canonicalName1 = (state as GrokAppWidgetReceiver).javaClass.canonicalName
                // Kind 2: each setter on the message behind Y is preceded by d() on its builder.
                // The setters take the receiver class's canonical name, the index and extra's
                // string. b() then builds the result, which is stored into the outer message.
                newBuilder1.d()
                R6.e_2.p(newBuilder1.Y as R6.e_2, canonicalName1)
                newBuilder1.d()
                R6.e_2.q(newBuilder1.Y as R6.e_2, index)
                val string = extra as String
                newBuilder1.d()
                R6.e_2.r(newBuilder1.Y as R6.e_2, string)
                val built = newBuilder1.b() as R6.e_2
                protoBuilder.d()
                R6.n_2.s(protoBuilder.Y as R6.n_2, built)
                return Unit
            }

            3 -> {
                val protoBuilder: androidx.glance.appwidget.protobuf.w_2 = p1 as R6.a
                val protoItem2: androidx.glance.appwidget.protobuf.w_2 = R6.i_2.w()
                val canonicalName = (state as GrokAppWidgetReceiver).javaClass.canonicalName
                protoItem2.d()
                R6.i_2.p(protoItem2.Y as R6.i_2, canonicalName)
                protoItem2.d()
                R6.i_2.q(protoItem2.Y as R6.i_2, index)

                // Kind 3 stores the Bundle as bytes. The Bundle is written to an obtained Parcel
                // and marshalled, and the Parcel is recycled before the byte array is wrapped over
                // its full length.
                val obtain = Parcel.obtain()
                (extra as Bundle).writeToParcel(obtain, 0)
                val marshall = obtain.marshall()
                obtain.recycle()

                val bytesField: androidx.glance.appwidget.protobuf.g_2 =
                    androidx.glance.appwidget.protobuf.h_2.j(marshall, 0, marshall.size)
                protoItem2.d()
                R6.i_2.r(protoItem2.Y as R6.i_2, bytesField)

                val built = protoItem2.b() as R6.i_2
                protoBuilder.d()
                R6.n_2.q(protoBuilder.Y as R6.n_2, built)
                return Unit
            }

            4 -> {
                val lazyItemScope = p1 as E0_2
                // Kind 4 places state at offset 0L, then places extra with index as its first
                // coordinate.
                E0_2.k(lazyItemScope, state as F0_2, 0L)
                lazyItemScope.h(extra as F0_2, index, 0, 0.0f)
                return Unit
            }

            5 -> {
                val lazyItemScope = p1 as E0_2
                val scrollHolder = state as k1_2
                val offset = scrollHolder.Y
                val cursor = scrollHolder.E0.invoke() as c1_2?
                val layoutResult = cursor?.a
                val placeable = extra as F0_2
                val width = placeable.x
                // Kind 5: Da.f_2.k builds a rectangle from the holder's offset and the current
                // cursor layout, which is null when there is no cursor. The scroll state receives
                // that rectangle with the index and the item height, and the item is then placed
                // at minus the rounded a_2.f() value.
                val cursorRect = Da.f_2.k(lazyItemScope, offset, scrollHolder.Z, layoutResult, false, width)
                val orientation = K0_2.Vertical
                val height = placeable.Y
                val scrollState = scrollHolder.x
                scrollState.a(orientation, cursorRect, index, height)
                E0_2.l(lazyItemScope, placeable, 0, Math.round(-scrollState.a_2.f()))
                return Unit
            }

            6 -> {
                val editBuffer = p1 as l4.c_2
                val composition = editBuffer.F0
                val dashText = state as String
                val metadata = extra as ArrayList<*>?
                if (composition != null) {
                    val range = composition.a
                    // The range packs start in the high 32 bits and end in the low 32. The
                    // composition's range is replaced if a composition exists; otherwise E0's
                    // range is replaced. Non-empty text then gets d over its new span with
                    // metadata.
                    val start = (range shr 32).toInt()
                    L_2.v(editBuffer, start, (0xFFFFFFFFL and range).toInt(), dashText)
                    if (dashText.length > 0) {
                        editBuffer.d(start, dashText.length + start, metadata)
                    }
                } else {
                    val range = editBuffer.E0
                    Y.c
                    val start = (range shr 32).toInt()
                    L_2.v(editBuffer, start, (0xFFFFFFFFL and range).toInt(), dashText)
                    if (dashText.length > 0) {
                        editBuffer.d(start, dashText.length + start, metadata)
                    }
                }
                val range = editBuffer.E0
                Y.c
                val start = (range shr 32).toInt()
                // The cursor is computed from E0 after the edit. With start 10, index 2 gives 11,
                // while index 0 with three-character text gives 7. The result is clamped to the
                // buffer length.
                val cursorPos = if (index > 0) start + index - 1 else start + index - dashText.length
                val clampedCursor = cursorPos.coerceIn(0, editBuffer.Y_2.length())
                editBuffer.f(o9.o_2.r(clampedCursor, clampedCursor))
                return Unit
            }

            else -> {
                val item = p1 as MenuItem
                // Default kind: an action item sends a DownloadRequest carrying index to state,
                // and NoneItem runs extra. Any other item throws NoWhenBranchMatchedException.
                if (item is MenuItemWithAction) {
                    val download = DownloadRequest(item.mediaPostId, index)
                    (state as Function1<Any?, Any?>).invoke(download)
                } else {
                    if (item != NoneItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    (extra as Function0<Any?>).invoke()
                }
                return Unit
            }
        }
    }
}
