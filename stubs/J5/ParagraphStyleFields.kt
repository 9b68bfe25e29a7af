// Stands in for the renamed fields of Compose text's ParagraphStyle in their raw (packed) form, and the value classes' equality.
package J5

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** The value classes' raw values are their hash codes (an Int's hash code is itself). */
val ParagraphStyle.a_2: Int get() = textAlign.hashCode()
val ParagraphStyle.b: Int get() = textDirection.hashCode()
val ParagraphStyle.c: Long get() = packTextUnit(lineHeight)
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
val ParagraphStyle.g: Int get() = lineBreak.hashCode()
val ParagraphStyle.h: Int get() = hyphens.hashCode()
val ParagraphStyle.i: TextMotion? get() = textMotion
