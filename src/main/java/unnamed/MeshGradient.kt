/*
 * Builds a modifier that paints a mesh gradient behind the content. At each draw, the grid of
 * fractional points and colours becomes a triangle list, scaled to the current size. That list
 * goes to the platform canvas's drawVertices.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

/**
 * Draws a mesh gradient behind [modifier]'s content. [grid] holds rows of (point, color) pairs,
 * with points as fractions of the size; each cell is drawn as two triangles whose corner colors
 * blend across them.
 */
@Suppress("UNCHECKED_CAST")
fun meshGradient(modifier: Modifier, grid: List<*>, composer: Composer?): Modifier {
    // The grid is cast once, outside the draw block, so a row or entry of another type throws
    // ClassCastException here.
    val rows = grid.map { row -> (row as List<*>).map { it as Pair<Offset, Color> } }
    return modifier.drawBehind {
        // One cell needs at least two rows and two columns, counted from the first row, so a
        // smaller grid draws nothing.
        if (rows.size < 2 || rows[0].size < 2) return@drawBehind
        val verts = ArrayList<Float>()
        val colors = ArrayList<Int>()
        fun add(point: Pair<Offset, Color>) {
            verts.add(point.first.x * size.width)
            verts.add(point.first.y * size.height)
            colors.add(point.second.toArgb())
        }
        for (r in 0 until rows.size - 1) {
            for (c in 0 until rows[r].size - 1) {
                val a = rows[r][c]
                val b = rows[r][c + 1]
                val d = rows[r + 1][c]
                val e = rows[r + 1][c + 1]
                // Each cell is split along its b–d diagonal into triangles (a,b,d) and (b,e,d), so
                // a 3×3 grid gives 4 cells, 8 triangles and 24 vertices.
                add(a); add(b); add(d)
                add(b); add(e); add(d)
            }
        }
        val vertArray = verts.toFloatArray()
        // The colour array is padded with 0 to vertArray's length, one entry per float, so its
        // size matches the vertexCount passed below.
        val colorArray = IntArray(vertArray.size) { i -> if (i < colors.size) colors[i] else 0 }
        // No texture coordinates or indices are given, so vertices are taken in list order, three
        // per triangle.
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.drawVertices(
                Canvas.VertexMode.TRIANGLES, vertArray.size, vertArray, 0,
                null, 0, colorArray, 0, null, 0, 0, Paint(Paint.ANTI_ALIAS_FLAG),
            )
        }
    }
}
