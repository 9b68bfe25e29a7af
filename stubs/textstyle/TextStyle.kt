// Stands in for Compose UI text style types (decoration, transform, indent) under renamed names.
package textstyle

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias TextGeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform

typealias TextIndent = androidx.compose.ui.text.style.TextIndent

/** The decoration of [mask]: bit 1 underline, bit 2 line-through. */
fun TextDecoration(mask: Int): androidx.compose.ui.text.style.TextDecoration {
    val parts = buildList {
        if (mask and 1 != 0) add(androidx.compose.ui.text.style.TextDecoration.Underline)
        if (mask and 2 != 0) add(androidx.compose.ui.text.style.TextDecoration.LineThrough)
    }
    return androidx.compose.ui.text.style.TextDecoration.combine(parts)
}

/** A text unit from its packed form: type in the high 32 bits (1 sp, 2 em), value bits in the low. */
fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed ushr 32) {
        1L -> TextUnit(value, TextUnitType.Sp)
        2L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/** An indent from the packed forms of its first-line and other-line text units. */
fun TextIndent(firstLine: Long, restLine: Long): androidx.compose.ui.text.style.TextIndent =
    androidx.compose.ui.text.style.TextIndent(unpackTextUnit(firstLine), unpackTextUnit(restLine))
