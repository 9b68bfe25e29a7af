/*
 * Acts as one function object that switches on id to run one of many small conversions. Each
 * branch casts its argument to the type it expects. Branches read a field, rewrite regex-matched
 * text, or build pairs, snapshots or gradient draws; some just accept a placement scope, event or
 * flag and return Unit. A wrong argument type for the chosen id throws ClassCastException. Any id
 * above 28 treats the argument as a Sequence and returns its iterator.
 */
package app.layout

import collections.persistent.ValueHolder
import androidx.compose.ui.layout.Placeable
import com.halilibo.richtext.ui.string.InlineContent
import effects.GradientDraw
import events.Event
import items.Item
import keys.ItemKey
import navigation.RouteSnapshot
import navigation.RouteUpdate
import records.Link
import records.Record
import routes.Route
import routes.Wrapper
import kotlin.text.MatchResult
import kotlin.text.Regex
import U4.*
import R4.*
import v5.*

/**
 * Runs one of several small functions, chosen by [id].
 */
class ComposeLambdaWrapper(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> (p1 as ValueHolder).value
            1 -> (p1 as Int) / 2
            2 -> (p1 as Int) / 2
            3 -> (p1 as Int) / 2
            4 -> (p1 as Int) / 2
            5 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            6 -> {
                // Turns an entry keyed "inline:img" into Pair("img", its InlineContent). An entry
                // keyed "img" yields null, so callers can drop it.
                val (str, style) = p1 as Map.Entry<*, *>
                val path = str as String
                var stripped: String? = path.removePrefix("inline:")
                // Only entries whose key carries the prefix are kept
                if (stripped === path) {
                    stripped = null
                }
                if (stripped != null) Pair(stripped, style as InlineContent) else null
            }
            7 -> {
                p1 as Event
                Unit
            }
            8 -> {
                p1 as Boolean
                Unit
            }
            9 -> {
                p1 as Item
                true
            }
            10 -> (p1 as Throwable).cause
            11 -> {
                // Takes the first capture group trimmed, or an empty string when there is none,
                // and wraps it in escaped display-math brackets. A group of " x+1 " becomes "\[
                // x+1 \]".
                val value = (p1 as MatchResult).groupValues.getOrNull(1)?.trim() ?: ""
                "\\[ $value \\]"
            }
            12 -> {
                // Works like branch 11 but uses inline-math parentheses, giving "\( x+1 \)".
                val value = (p1 as MatchResult).groupValues.getOrNull(1)?.trim() ?: ""
                "\\( $value \\)"
            }
            13 -> {
                // Drops newlines first, then collapses each whitespace run to one space and trims.
                // " a\n  b " becomes " a  b " and then "a b".
                val text = (p1 as MatchResult).value.replace("\n", "")
                Regex("\\s+").replace(text, " ").trim()
            }
            14 -> (p1 as Link).value
            15 -> {
                val record = p1 as Record
                // Uses fallback only when title is null; an empty title is kept.
                record.title ?: record.fallback
            }
            16 -> {
                p1 as V3.y
                androidx.compose.foundation.lazy.grid.GridItemSpan(p1.maxLineSpan)
            }
            17 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            18 -> {
                val list = p1 as List<*>
                V3.F_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            19 -> {
                p1 as Int
                emptyList<Any?>()
            }
            20 -> {
                p1 as Int
                V3.I_2
                -1
            }
            21 -> {
                val scope = p1 as R4.e_2
                val base = U4.w_2.b
                val pairs = arrayOf(
                    Pair(0.0f, U4.w_2(U4.w_2.b(base, 0.5f))),
                    Pair(0.5f, U4.w_2(U4.w_2.b(base, 0.3f))),
                    Pair(1.0f, U4.w_2(U4.w_2.b(base, 0.0f)))
                )
                val brush = kc.b_2.r(pairs)
                scope.a(GradientDraw(brush, 0))
            }
            22 -> {
                val update = p1 as RouteUpdate
                // The snapshot counts as changed when the update is active or still has a pending
                // value.
                val changed = update.active || update.pending != null
                RouteSnapshot(update.route, update.entries, changed)
            }
            23 -> (p1 as Wrapper).value
            24 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            25 -> {
                val lists = p1 as List<*>
                X3.B_2(lists[0] as IntArray, lists[1] as IntArray)
            }
            // A null pair yields null instead of failing.
            26 -> (p1 as Pair<*, *>?)?.first as ItemKey?
            27 -> (p1 as Route).key
            28 -> {
                (p1 as v5.C_2).h(v5.x_2.e, Unit)
                Unit
            }
            else -> (p1 as Sequence<*>).iterator()
        }
    }
}
