// Stands in for Compose UI's internal text savers (save and restore of styles, ranges and units).
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** A pair of functions that turn a value into saveable lists and numbers and back. */
class TextSaver(val save: (Any) -> Any?, val restore: (Any) -> Any?)

/**
 * Marks string annotations (the tag/value kind), as opposed to styles and links. Compose keeps
 * its own class internal, so string annotations are told apart by their String item instead.
 */
interface StringAnnotation

object Savers {
    val textUnitSaver = TextSaver(
        save = { unit ->
            unit as TextUnit
            if (unit == TextUnit.Unspecified) false else listOf(unit.value, if (unit.type == TextUnitType.Em) 2 else 1)
        },
        restore = { saved ->
            val list = saved as List<*>
            val value = (list[0] as Number).toFloat()
            TextUnit(value, if ((list[1] as Number).toInt() == 2) TextUnitType.Em else TextUnitType.Sp)
        },
    )

    val spanStyleSaver = TextSaver(
        save = { style ->
            style as androidx.compose.ui.text.SpanStyle
            listOf(
                style.color.value.toLong(),
                textUnitSaver.save(style.fontSize),
                style.fontWeight?.weight,
                style.fontStyle?.value,
                textUnitSaver.save(style.letterSpacing),
                style.background.value.toLong(),
            )
        },
        restore = { saved ->
            val list = saved as List<*>
            androidx.compose.ui.text.SpanStyle(
                color = Color((list[0] as Number).toLong().toULong()),
                fontSize = list[1].let { if (it == null || it == false) TextUnit.Unspecified else textUnitSaver.restore(it) as TextUnit },
                fontWeight = (list[2] as Number?)?.let { FontWeight(it.toInt()) },
                fontStyle = (list[3] as Number?)?.let { FontStyle(it.toInt()) },
                letterSpacing = list[4].let { if (it == null || it == false) TextUnit.Unspecified else textUnitSaver.restore(it) as TextUnit },
                background = Color((list[5] as Number).toLong().toULong()),
            )
        },
    )

    /** Ranges of span styles and string annotations, each as [kind, item, start, end, tag]. */
    val rangeListSaver = TextSaver(
        save = { ranges ->
            (ranges as List<*>).mapNotNull { range ->
                val r = range as AnnotatedString.Range<*>
                when (val item = r.item) {
                    is androidx.compose.ui.text.SpanStyle -> listOf(0, spanStyleSaver.save(item), r.start, r.end, r.tag)
                    is String -> listOf(1, item, r.start, r.end, r.tag)
                    is ParagraphStyle -> null
                    else -> null
                }
            }
        },
        restore = { saved ->
            (saved as List<*>).map { entry ->
                val e = entry as List<*>
                val item: Any = if ((e[0] as Number).toInt() == 0) spanStyleSaver.restore(e[1]!!)!! else e[1] as String
                AnnotatedString.Range(item, (e[2] as Number).toInt(), (e[3] as Number).toInt(), e[4] as String)
            }
        },
    )
}
