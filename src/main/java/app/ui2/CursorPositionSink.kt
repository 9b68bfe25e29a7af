/*
 * Writes an integer into the delegate through CounterHolder.setIntValue. Kind 0 stores the given
 * cursor value and ignores the text. Any other kind stores the line count from the current
 * measurement.
 */
package app.ui2

import runtime.ChatItem
import runtime.CounterHolder
import text.Measurement
import text.*
import textfield.ContentScope
import runtime.*

internal class CursorPositionSink(
    private val delegate: ChatItem,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> {
                val text = p1 as String
                val cursor = p2 as Int
                (delegate as CounterHolder).setIntValue(cursor)
                return Unit
            }
            else -> {
                @Suppress("UNUSED") val scope = p1 as ContentScope
                // The measurement is fetched through the lambda each time this branch runs.
                val layoutResult = p2 as () -> Measurement?
                // Falls back to a single line while no layout is available yet.
                val cursor = layoutResult()?.paragraphs?.lineCount ?: 1
                (delegate as CounterHolder).setIntValue(cursor)
                return Unit
            }
        }
    }
}
