package app.history

import Xf.g_2

// Removes one entry while more than one remains; otherwise keeps the stack.
object StackTrimmer : (List<VideoRepository>) -> List<VideoRepository> {
    override fun invoke(stack: List<VideoRepository>): List<VideoRepository> =
        if (stack.size > 1) {
            // If g_2.v1 yields null, the stack is returned unchanged.
            g_2.v1(1, stack) ?: stack
        } else {
            // A stack of one entry or none is kept as it is.
            stack
        }
}
