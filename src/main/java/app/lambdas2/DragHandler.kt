package app.lambdas2

/** A drag that a gesture runs over a sheet or list: whether it is in progress, and ending it. */
interface DragHandler {
    /** True while a drag is in progress. */
    fun isDragged(): Boolean

    /** Ends the drag in progress, settling where it was let go. */
    suspend fun endDrag()
}
