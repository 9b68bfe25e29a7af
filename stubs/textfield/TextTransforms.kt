// Stands in for foundation's text-field output transformation internals (transformed state, offset mapping calculator, wedge affinity) under renamed names.
package textfield

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import snapshot.TextSnapshot
import text.PackedRange

/** Where an offset inside a replaced span maps to: the start or the end of its replacement. */
enum class MappingMode { Start, End }

/** The replacements recorded so far, in order: start, end (in the text as it was then) and new length. */
class OffsetTables private constructor(val ops: MutableList<IntArray>) {
    companion object {
        @JvmStatic
        fun empty(): OffsetTables = OffsetTables(ArrayList())
    }
}

/** Maps offsets of a text to the offsets of its transformed text, from the replacements recorded in [tables]. */
class OffsetMap {
    var tables: OffsetTables = OffsetTables.empty()

    /** Records that [start] until [end] was replaced by [newLength] characters. */
    fun recordReplace(start: Int, end: Int, newLength: Int) {
        tables.ops.add(intArrayOf(start, end, newLength))
    }

    /** [offset] in the transformed text. */
    fun map(offset: Int, mode: MappingMode): Int {
        var result = offset
        for ((start, end, newLength) in tables.ops) {
            result = when {
                result < start -> result
                result > end || (result == end && start != end) -> result + newLength - (end - start)
                mode == MappingMode.Start -> start
                else -> start + newLength
            }
        }
        return result
    }
}

/** Transforms a text for display, recording each replacement in the offset map it is given. */
fun interface OutputTransformation {
    fun transformOutput(text: CharSequence, offsetMap: OffsetMap): CharSequence

    companion object {
        /** [range] (packed) mapped into the transformed text. */
        @JvmStatic
        fun mapRange(range: Long, offsetMap: OffsetMap, mode: MappingMode): Long {
            val start = PackedRange(range).start
            val end = PackedRange(range).end
            return if (start == end) {
                val offset = offsetMap.map(start, mode)
                PackedRange.pack(offset, offset)
            } else {
                PackedRange.pack(offsetMap.map(start, MappingMode.Start), offsetMap.map(end, MappingMode.End))
            }
        }
    }
}

object Transformations {
    /** [text] as [transformation] shows it; [text] itself when nothing was replaced. */
    @JvmStatic
    fun transform(text: TextSnapshot, transformation: OutputTransformation, offsetMap: OffsetMap): CharSequence {
        val transformed = transformation.transformOutput(text, offsetMap)
        return if (offsetMap.tables.ops.isEmpty()) text else transformed
    }
}

/** The text that a field holds, read when asked. */
fun interface TextSource {
    fun current(): TextSnapshot
}

/** A field's text and how offsets inside a replacement map ([mode] holds a [MappingMode]). */
class TransformedState(val buffer: TextSource, val mode: State<Any?>)

/** The transformed [text] with the offset map that made it. */
class TransformResult(val text: TextSnapshot, val offsetMap: OffsetMap)

/** Stops a node's running animation. */
class NodeAnimator {
    var running: Boolean = false
        private set

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}

/** A text-input modifier node: its animation and whether it is active (focused). */
open class InputNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    val animator: NodeAnimator = NodeAnimator()
    var active: Boolean = false
}
