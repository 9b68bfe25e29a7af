package app.lambdas2

/** What a drag container moves while its [DragHandler] drags it (see N1_2.R). */
interface DragTarget
