// Stands in for Compose members (Density.roundToPx of a packed TextUnit, DrawScope.drawContext and size) under the renamed names DispatchFunction calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambda.dispatch

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/** roundToPx of the TextUnit packed in [packedTextUnit]. */
fun Density.toIntSize(packedTextUnit: Long): Int = TextUnit(packedTextUnit).roundToPx()

/** The scope's drawContext. */
fun DrawScope.drawScope(): DrawContext = drawContext

/** The context's canvas. */
fun DrawContext.state(): Canvas = canvas

/** The scope's size, packed as its width and height float bits. */
fun DrawScope.packedSize(): Long = size.packedValue
