/*
 * Holds a grab-bag of single-argument callbacks chosen by kind: animation transforms, semantics
 * setters, offset-vector conversion, annotation splitting and restoring of saved text styles. Each
 * branch first casts its input, so a wrong type throws ClassCastException. Several branches only
 * cast and return Unit.
 */
package app.chat3

import androidx.datastore.core.CorruptionException
import animation.AnimatedContentScope
import animation.fadeIn
import animation.fadeOut
import animation.scaleIn
import animation.scaleOut
import animation.togetherWith
import com.google.android.gms.internal.measurement.N1_2
import coroutines.ScopeElement
import geometry.Offset
import geometry.Rect
import json.JsonBuilder
import kotlin.coroutines.CoroutineContext
import motion.Vector2D
import motion.tween
import node.TraversableNode
import node.invalidateSemantics
import placement.PlacementScope
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.disabled
import semantics.heading
import text.AnnotatedString
import text.AnnotationRange
import text.IndexRange
import text.LinkAnnotation
import text.Savers
import text.SpanStyle
import text.StringAnnotation
import text.TextAnnotation
import text.TextLayout
import text.TextLinkStyles
import text.styles
import textstyle.TextDecoration
import textstyle.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import units.TextUnit
import units.unitTypes
import v4.ParentSemanticsNode
import vectors.VectorDefaults

/**
 * Small unrelated callbacks; [kind] selects which one runs.
 */
class ValueConverter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        0 -> (value as Int) / 2
        1 -> {
            value as AnimatedContentScope
            // The scale-in and scale-out are paired into a single content transform for the scope.
            scaleIn(tween(220, 90), 0.92f).togetherWith(scaleOut(tween(90)))
        }
        2 -> {
            value as String
            Unit
        }
        3 -> {
            value as Boolean
            Unit
        }
        4 -> {
            value as Int
            value
        }
        5 -> {
            value as PlacementScope
            Unit
        }
        6 -> {
            val range = value as AnnotationRange
            val item = range.item
            // A link that has at least one style gets an extra range carrying its plain style over
            // the same start and end.
            if (item is LinkAnnotation) {
                val styles = item.styles()
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    // A styled link also gets its plain style as a separate range
                    val style = (range.item as LinkAnnotation).styles()?.style ?: SpanStyle()
                    N1_2.V(arrayOf(range, AnnotationRange(style, range.start, range.end)))
                } else {
                    N1_2.V(arrayOf(range))
                }
            } else {
                N1_2.V(arrayOf(range))
            }
        }
        7 -> {
            val receiver = value as SemanticsReceiver
            receiver.set(SemanticsKeys.unitFlag, Unit)
            Unit
        }
        8 -> {
            val builder = value as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        9 -> {
            value as CorruptionException
            // Kinds 9 and 10 behave the same way and ignore the exception.
            N1_2.j0()
        }
        10 -> {
            value as CorruptionException
            N1_2.j0()
        }
        11 -> {
            val builder = value as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        12 -> {
            val element = value as CoroutineContext.Element
            // Returns null when the element is not a ScopeElement.
            element as? ScopeElement
        }
        13 -> {
            value as Long
            Unit
        }
        // Returns true only when the rect is null.
        14 -> (value as Rect?) == null
        15 -> {
            value as AnimatedContentScope
            fadeIn().togetherWith(fadeOut())
        }
        16 -> {
            val offset = value as Offset
            val packed = offset.packedValue
            // Both halves NaN marks an unspecified offset
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                // The high 32 bits hold x and the low 32 bits hold y, each read as raw float bits.
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((0xffffffffL and offset.packedValue).toInt())
                Vector2D(x, y)
            } else {
                VectorDefaults.unspecified
            }
        }
        17 -> {
            val vector = value as Vector2D
            val x = vector.v1
            val y = vector.v2
            // This is the inverse of kind 16. For example, a vector (0.5, 1.0) puts the bits of
            // 0.5f in the high half and the bits of 1.0f in the low half.
            Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        18 -> {
            heading(value as SemanticsReceiver)
            Unit
        }
        19 -> {
            disabled(value as SemanticsReceiver)
            Unit
        }
        20 -> {
            value as TextLayout
            Unit
        }
        21 -> {
            value as SemanticsReceiver
            Unit
        }
        22 -> {
            val node = value as TraversableNode
            val parent = node as ParentSemanticsNode
            // Semantics are turned off and then invalidated so the change is picked up. The branch
            // returns false.
            parent.semanticsActive = false
            invalidateSemantics(parent)
            false
        }
        // This is true for any annotation type other than StringAnnotation.
        23 -> (value as TextAnnotation) !is StringAnnotation
        24 -> {
            val range = value as IndexRange
            "[${range.start}, ${range.end})"
        }
        25 -> {
            val list = value as List<*>
            val first = list[0]
            val saver = Savers.spanStyleSaver
            val restore = saver.restore
            // A saved false or null means that style was absent, so it restores to null. The four
            // entries are read in the order plain, focused, hovered, pressed.
            val style = if (first == false || first == null) null else restore(first) as SpanStyle
            val second = list[1]
            val focusedStyle = if (second == false || second == null) null else restore(second) as SpanStyle
            val third = list[2]
            val hoveredStyle = if (third == false || third == null) null else restore(third) as SpanStyle
            val fourth = list[3]
            val pressedStyle = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyle
            TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        26 -> {
            val list = value as List<*>
            val second = list[1]
            val saver = Savers.rangeListSaver
            // The ranges may restore to null, but the text at index 0 must be non-null or the !!
            // throws NullPointerException.
            val ranges = if (second == false || second == null) null else saver.restore(second) as List<*>
            val first = list[0]
            val text = if (first != null) first as String else null
            AnnotatedString(ranges, text!!)
        }
        27 -> TextDecoration(value as Int)
        28 -> {
            val list = value as List<*>
            // Reading through Number accepts either integer or floating-point saved values.
            val first = (list[0] as Number).toFloat()
            val second = (list[1] as Number).toFloat()
            TextGeometricTransform(first, second)
        }
        else -> {
            val list = value as List<*>
            TextIndent.Companion
            val first = list[0]
            TextUnit.unitTypes
            val saver = Savers.textUnitSaver
            first == false
            val restore = saver.restore
            // Both indents must restore to non-null values; a null entry makes the !! throw
            // NullPointerException.
            val firstLine = (if (first != null) restore(first) as TextUnit else null)!!
            val second = list[1]
            second == false
            val restLine = (if (second != null) restore(second) as TextUnit else null)!!
            TextIndent(firstLine, restLine)
        }
    }
}
