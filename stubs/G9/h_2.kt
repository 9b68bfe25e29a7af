// Stands in for Essenty's DefaultBackDispatcher (its predictive-back progress is private) under its renamed name: the progress that a cancel reads and clears.
package G9

import com.arkivanov.essenty.backhandler.BackCallback

open class h_2 {
    /** progressData: the predictive back gesture in progress, if any. */
    @JvmField var b: Progress? = null

    /** A predictive back gesture in progress and the callback it goes to. */
    class Progress(private val callback: BackCallback?) {
        /** callback */
        fun r(): BackCallback? = callback
    }
}

/** onBackCancelled */
fun BackCallback.b() = onBackCancelled()
