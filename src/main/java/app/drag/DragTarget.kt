package app.drag

import app.content.edit.ImageEditInFocus

/** What a drag moves: it is moved by an amount, on the image that has the focus (if any). */
fun interface DragTarget {
    suspend fun moveBy(amount: Float, focus: ImageEditInFocus?)
}
