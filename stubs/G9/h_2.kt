// Stands in for Essenty's DefaultBackDispatcher (its callback set and predictive-back progress are private) under its renamed name: the registered callbacks and the progress that a start sets and a cancel reads and clears.
package G9

import app.core.MultiHolder
import com.arkivanov.essenty.backhandler.BackCallback

open class h_2 {
    /** set: the registered callbacks. */
    @JvmField var items: Set<BackCallback> = emptySet()

    /** progressData: the predictive back gesture in progress (its start event and callback), if any. */
    @JvmField var b: MultiHolder? = null

    /** progressData, under the name that the start of a predictive back gesture writes. */
    var activeSelection: MultiHolder?
        get() = b
        set(value) {
            b = value
        }
}

/** ProgressData.getCallback: the callback that the gesture in progress goes to. */
fun MultiHolder.r(): BackCallback? = getCallback()

/** onBackCancelled */
fun BackCallback.b() = onBackCancelled()
