/*
 * Renders the body of a pull-to-refresh box as one of two composables. When kind is 0,
 * HashUtils.Grid gets pullState and a cached KvImpl. Any other kind makes
 * ScreenComposables.Content get the feed state's current MediaPostId and two cached callbacks.
 * Both branches first test the flag argument to decide whether to call U() instead of drawing.
 * Each callback object is built only when the composer's stored value is Composer.Empty or a
 * tracked input is reported by g, and is reused on later passes otherwise.
 */
package app.effects

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.content.MediaPostId
import app.dispatch.KvImpl
import app.dispatch.StateUpdater
import app.errors.ErrorPresentation
import app.ui.focushighlight.FeedItems
import app.util.HashUtils
import z4.*

/** Content of a pull-to-refresh box; [kind] 0 shows the grid, any other the screen content. */
class PullRefreshContent(
    val pullState: V3.F_2,
    val onRefresh: Function1<*, *>,
    val coroutineScope: ErrorPresentation,
    val onDismiss: Function1<*, *>,
    val feedState: MutableState<*>,
    val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    // p2 is cast to z4.t_2 without a check, so any other Composer implementation throws
    // ClassCastException.
    override fun invoke(
        p1: BoxScope,
        p2: Composer,
        p3: Int,
    ) {
        when (kind) {
            0 -> {
                val p = p2
                val intValue = p3
                // Drawing is skipped only when bit 0x10 is set, bit 0x01 is clear and D() returns
                // true. For example, p3 = 16 gives 16 and 0x11 = 16, so D() is asked, while p3 =
                // 17 gives 17 and always draws.
                if (intValue and 0x11 == 16 && (p as z4.t_2).D()) {
                    (p as z4.t_2).U()
                } else {
                    val indicator = V3.b_2(FeedItems.cellSize)
                    val d1 = S3.e1_2.d(Modifier, 1.0f)
                    val t = p as z4.t_2
                    t.b0(-1224400529)
                    val f = onRefresh
                    val g0 = t.g(f)
                    val screen = coroutineScope
                    val h0 = g0 or t.g(screen)
                    val function1 = onDismiss
                    val g1 = h0 or t.g(function1)
                    var o3 = t.O()
                    // The stored KvImpl is reused unless g reports a change for onRefresh,
                    // coroutineScope or onDismiss, or the slot still holds Composer.Empty;
                    // feedState is not compared, so a new feedState alone does not rebuild it.
                    if (g1 || o3 === Composer.Empty) {
                        o3 = KvImpl(screen, f, function1, feedState, 2)
                        t.m0(o3)
                    }
                    val i = o3 as Function1<*, *>
                    t.q(false)
                    HashUtils.Grid(indicator, d1, pullState, null, false, null, null, null, false, null, i, t, 48, 0, 1016)
                }
            }
            else -> {
                val p = p2
                val intValue = p3
                if (intValue and 0x11 == 16 && (p as z4.t_2).D()) {
                    (p as z4.t_2).U()
                } else {
                    val state = feedState
                    // The state's value is read on every pass and may be null; anything other than
                    // a MediaPostId throws ClassCastException.
                    val ee = state.value as MediaPostId?
                    val t = p as z4.t_2
                    t.b0(5004770)
                    var o3 = t.O()
                    val empty = Composer.Empty
                    // StateUpdater has no change check, so it is created only while the slot is
                    // Composer.Empty and reused afterwards.
                    if (o3 === empty) {
                        o3 = StateUpdater(state, 4)
                        t.m0(o3)
                    }
                    val function2 = o3 as Function1<*, *>
                    t.q(false)
                    t.b0(5004770)
                    val function = onDismiss
                    val g = t.g(function)
                    var o4 = t.O()
                    // ResultForwarder is rebuilt only when g reports that onDismiss changed or
                    // nothing is stored yet; Content receives both it and onDismiss itself.
                    if (g || o4 === empty) {
                        o4 = ResultForwarder(function, 0)
                        t.m0(o4)
                    }
                    val i = o4 as Function2<*, *, *>
                    t.q(false)
                    ScreenComposables.Content(
                        pullState,
                        onRefresh,
                        coroutineScope,
                        ee,
                        function2,
                        onDismiss,
                        i,
                        t,
                        24576,
                    )
                }
            }
        }
    }
}
